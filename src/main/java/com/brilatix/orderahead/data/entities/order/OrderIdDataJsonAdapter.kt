/*
 * Converts OrderIdData to and from a JSON object with a single order_id key. fromJson clears one
 * mask bit when it reads that key. If the key never appears, it creates the object through a
 * reflective constructor cached in constructorRef, so the declared default applies.
 */
package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderIdDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderIdData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderId")

    @Volatile
    private var constructorRef: Constructor<OrderIdData>? = null

    override fun toString(): String =
        buildString(33) {
            // 33 matches the length of the built string: 21 for the prefix, 11 for OrderIdData and
            // 1 for the parenthesis.
            append("GeneratedJsonAdapter(").append("OrderIdData").append(')')
        }

    override fun fromJson(reader: JsonReader): OrderIdData {
        reader.beginObject()
        var orderId: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An order_id of JSON null still clears bit 0 and takes this branch. An empty object
        // leaves mask0 at -1 and goes to the reflective constructor instead.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            OrderIdData(
                orderId = orderId
            )
        } else {
            val localConstructor: Constructor<OrderIdData> = this.constructorRef ?:
            OrderIdData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                orderId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderIdData?) {
        // Callers that write a value which may be null must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.endObject()
    }
}
