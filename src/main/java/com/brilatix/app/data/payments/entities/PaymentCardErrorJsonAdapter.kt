/*
 * Converts a PaymentCardError to and from a JSON object with Moshi. The three fields key, message
 * and attribute share one nullable String adapter. fromJson matches each name against the options
 * table by index and leaves absent fields null. toJson writes all three names in a fixed order and
 * rejects a null error with a NullPointerException.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentCardErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardError>() {
    /**
     * Index order must match the when branches in fromJson: 0 is key, 1 message, 2 attribute.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key", "message", "attribute")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * Capacity 38 is the exact length: 21 prefix characters, 16 for PaymentCardError and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PaymentCardError").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentCardError {
        var key: String? = null
        var message: String? = null
        var attribute: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> attribute = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentCardError(
            key = key,
            message = message,
            attribute = attribute
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCardError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("attribute")
        nullableStringAdapter.toJson(writer, value_.attribute)
        writer.endObject()
    }
}
