/*
 * Reads and writes OrderItemsData as a JSON object keyed by snake_case names. fromJson matches
 * each key against a fixed option list and decodes the value with a per-type delegate adapter. It
 * also records in a bitmask which of the seven properties appeared. toJson writes all seven keys
 * in a fixed order. The delegates are built once from the Moshi instance, and the reflective
 * default-argument constructor is looked up lazily and cached for later calls.
 */
package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.data.entities.vendor.Vendor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemsDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemsData>() {
    /**
     * Index order here must match the when branches in fromJson: position 0 is order_id and
     * position 6 is items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_id", "type", "status", "count", "total_summary", "vendor", "items")

    /**
     * Shared by the three String properties orderId, type and status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "orderId")

    /**
     * Uses the boxed Integer type so that a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "count")

    private val nullableTotalSummaryAdapter: JsonAdapter<TotalSummary?> =
        moshi.adapter(TotalSummary::class.java, emptySet(), "totalSummary")

    private val nullableVendorAdapter: JsonAdapter<Vendor?> =
        moshi.adapter(Vendor::class.java, emptySet(), "vendor")

    private val nullableListOfOrderItemAdapter: JsonAdapter<List<OrderItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderItem::class.java),
            emptySet(), "items")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItemsData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "OrderItemsData" + ")"

    override fun fromJson(reader: JsonReader): OrderItemsData {
        var orderId: String? = null
        var type: String? = null
        var status: String? = null
        var count: Int? = null
        var totalSummary: TotalSummary? = null
        var vendor: Vendor? = null
        var items: List<OrderItem>? = null
        // A cleared bit marks a property read from JSON; set bits fall back to defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the response
                    // do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears the bit, so an explicit null counts as present
                    // and the default is not used.
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    totalSummary = nullableTotalSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    vendor = nullableVendorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    items = nullableListOfOrderItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // Clearing all seven low bits gives 0xFFFFFF80, which is -0x80, so every key was present
        // and the plain constructor runs. For example, if only vendor is missing, bit 0x20 stays
        // set, mask0 is -0x60, and the default path is taken.
        return if (mask0 == -0x80) {
            OrderItemsData(
                orderId,
                type,
                status,
                count,
                totalSummary,
                vendor,
                items
            )
        } else {
            var localConstructor: Constructor<OrderItemsData>? = this.constructorRef
            if (localConstructor == null) {
                // Looks up the synthetic constructor Kotlin emits for default arguments. It takes
                // the seven values, an int mask saying which ones to default, and a marker
                // parameter.
                localConstructor = OrderItemsData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    TotalSummary::class.java,
                    Vendor::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Passing mask0 makes each set bit substitute that parameter's default; the trailing
            // null fills the marker slot.
            localConstructor.newInstance(
                orderId,
                type,
                status,
                count,
                totalSummary,
                vendor,
                items,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderItemsData?) {
        // A null value is rejected outright; callers that want null output must wrap the adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in a fixed order regardless of the order they had in the input.
        writer.beginObject()
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("total_summary")
        nullableTotalSummaryAdapter.toJson(writer, value_.totalSummary)
        writer.name("vendor")
        nullableVendorAdapter.toJson(writer, value_.vendor)
        writer.name("items")
        nullableListOfOrderItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
