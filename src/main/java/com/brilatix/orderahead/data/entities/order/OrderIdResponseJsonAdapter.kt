/*
 * Reads and writes the single-key object that wraps OrderIdData under the JSON name data. fromJson
 * clears bit 0 of a mask when that key appears, then uses the mask to choose between the primary
 * constructor and the cached defaults constructor. toJson always writes the data key.
 */
package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for OrderIdResponse, written in the form moshi-kotlin-codegen generates. Unknown names are
 * skipped, and missing fields take their Kotlin defaults.
 */
class OrderIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderIdResponse>() {
    /**
     * The order of these names must match the indices handled in fromJson and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The JSON key is data while the property is orderIdData; the third argument only names the
     * property in Moshi's error messages.
     */
    private val nullableOrderIdDataAdapter: JsonAdapter<OrderIdData?> = moshi.adapter(OrderIdData::class.java, emptySet(), "orderIdData")

    @Volatile
    private var constructorRef: Constructor<OrderIdResponse>? = null

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("OrderIdResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): OrderIdResponse {
        var orderIdData: OrderIdData? = null
        // A bit is cleared only when its key appears, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderIdData = nullableOrderIdDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared means data appeared, even as null. A body such as {} leaves the mask
        // at -1 and takes the defaults path.
        if (mask0 == 0xfffffffe.toInt()) {
            return OrderIdResponse(
                orderIdData = orderIdData
            )
        }
        // Some key was missing: the synthetic defaults constructor fills the fields whose bit is
        // still set. It is looked up once and cached.
        val localConstructor: Constructor<OrderIdResponse> = this.constructorRef ?: OrderIdResponse::class.java.getDeclaredConstructor(
            OrderIdData::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // A mask of -1 tells the defaults constructor to use the declared default for orderIdData;
        // the null fills the marker parameter.
        return localConstructor.newInstance(orderIdData, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: OrderIdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableOrderIdDataAdapter.toJson(writer, value_.orderIdData)
        writer.endObject()
    }
}
