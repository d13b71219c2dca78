/*
 * Reads and writes OrderItemsResponse as a JSON object with a single data key, handing the nested
 * object to the OrderItemsData adapter obtained from Moshi. fromJson tracks in a one-bit mask
 * whether data appeared. It then picks between the plain constructor and a cached reflective
 * default-argument constructor.
 */
package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableOrderItemsDataAdapter: JsonAdapter<OrderItemsData?> =
        moshi.adapter(OrderItemsData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<OrderItemsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "OrderItemsResponse" + ")"

    override fun fromJson(reader: JsonReader): OrderItemsResponse {
        var data: OrderItemsData? = null
        // A cleared bit marks a property read from JSON; set bits fall back to defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key other than data is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableOrderItemsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()

        // Reading data clears only bit 0, so -1 becomes -2. A body without data keeps -1 and takes
        // the default path.
        return if (mask0 == -0x2) {
            OrderItemsResponse(
                data
            )
        } else {
            var localConstructor: Constructor<OrderItemsResponse>? = constructorRef
            if (localConstructor == null) {
                // Looked up once and reused through constructorRef; the int parameter carries
                // mask0 and the marker slot gets null.
                localConstructor = OrderItemsResponse::class.java.getDeclaredConstructor(
                    OrderItemsData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderItemsResponse?) {
        // A null value is rejected here instead of being written as a JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableOrderItemsDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
