/*
 * Converts AddItemBody to and from a JSON object whose snake_case keys map to its nine properties.
 * fromJson reads the object once and passes each recognised key to a per-type adapter taken from
 * the supplied Moshi. It records each key it sees in a bit mask, and that mask then chooses
 * between the plain constructor and a reflective constructor that applies defaults. toJson writes
 * the same nine keys in a fixed order through the same adapters. The reflective constructor is
 * looked up the first time it is needed and kept in a field shared by all calls.
 */
package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.data.entities.menuitem.Addon
import com.brilatix.orderahead.data.entities.menuitem.DisplayInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddItemBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddItemBody>() {
    /**
     * The key order fixes the index selectName returns, from 0 for id to 8 for quantity.
     * Reordering these keys without also reordering the when branches sends values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "order_id", "company_id", "addons", "parent_ids", "price", "display_info",
        "order_item_id", "quantity")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderId")

    private val nullableListOfAddonAdapter: JsonAdapter<List<Addon>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java), emptySet(),
            "addons")

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "parentIds")

    /**
     * price and quantity share this adapter, just as order_id and company_id share
     * nullableStringAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "price")

    private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> =
        moshi.adapter(DisplayInfo::class.java, emptySet(), "displayInfo")

    /**
     * Because the type is Any, order_item_id accepts any JSON value, and its Kotlin type depends
     * on the input.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.javaObjectType,
        emptySet(), "orderItemId")

    /**
     * Holds the defaults constructor after its first lookup. It is volatile so other threads see
     * the stored value; if two threads race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<AddItemBody>? = null

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("AddItemBody").append(')')
        }

    override fun fromJson(reader: JsonReader): AddItemBody {
        reader.beginObject()
        var id: Long? = null
        var orderId: String? = null
        var companyId: String? = null
        var addons: List<Addon>? = null
        var parentIds: List<Long>? = null
        var price: Int? = null
        var displayInfo: DisplayInfo? = null
        var orderItemId: Any? = null
        var quantity: Int? = null
        // Starts with every bit set. Each key that is read clears its own bit, from bit 0 for id
        // to bit 8 for quantity, even when the value is JSON null. An explicit null is therefore
        // kept rather than replaced by a default, and a repeated key overwrites the earlier value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    companyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    addons = nullableListOfAddonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    parentIds = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    price = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    displayInfo = nullableDisplayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    orderItemId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all nine low bits are clear, every key was present and the plain constructor is
        // enough. For example, with only id and quantity the mask goes from 0xffffffff to
        // 0xfffffefe, which fails this test and takes the reflective path.
        return if (mask0 == 0xfffffe00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            AddItemBody(
                id = id,
                orderId = orderId,
                companyId = companyId,
                addons = addons,
                parentIds = parentIds,
                price = price,
                displayInfo = displayInfo,
                orderItemId = orderItemId,
                quantity = quantity
            )
        } else {
            // The signature is the nine property types followed by the Int mask and the marker.
            // Each bit still set in the mask makes the constructor use that parameter's declared
            // default.
            val localConstructor = this.constructorRef ?:
            AddItemBody::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, List::class.java, List::class.java,
                Int::class.javaObjectType, DisplayInfo::class.java, Any::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                id,
                orderId,
                companyId,
                addons,
                parentIds,
                price,
                displayInfo,
                orderItemId,
                quantity,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddItemBody?) {
        // This method writes only non-null objects; a caller that may pass null must wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written under its key in the same order as options, whatever its value.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("company_id")
        nullableStringAdapter.toJson(writer, value_.companyId)
        writer.name("addons")
        nullableListOfAddonAdapter.toJson(writer, value_.addons)
        writer.name("parent_ids")
        nullableListOfLongAdapter.toJson(writer, value_.parentIds)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("display_info")
        nullableDisplayInfoAdapter.toJson(writer, value_.displayInfo)
        writer.name("order_item_id")
        nullableAnyAdapter.toJson(writer, value_.orderItemId)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
