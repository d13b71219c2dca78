/*
 * Converts PaymentCardMethodData to and from a JSON object with the keys token and paymentMethod,
 * named the same as the Kotlin properties. The token goes through Moshi's nullable String adapter.
 * paymentMethod is handed to whatever adapter the Moshi instance supplies for PaymentCardMethod,
 * so nested parsing and its errors come from there.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentCardMethodDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardMethodData>() {
    /**
     * Index 0 is token and 1 is paymentMethod, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token",
        "paymentMethod")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Resolved once at construction; the Moshi instance must be able to build a PaymentCardMethod
     * adapter, or this constructor throws.
     */
    private val nullablePaymentCardMethodAdapter: JsonAdapter<PaymentCardMethod?> =
        moshi.adapter(PaymentCardMethod::class.java, emptySet(), "paymentMethod")

    /**
     * Capacity 43 is 21 prefix characters, 21 for PaymentCardMethodData and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PaymentCardMethodData").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentCardMethodData {
        var token: String? = null
        var paymentMethod: PaymentCardMethod? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> paymentMethod = nullablePaymentCardMethodAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentCardMethodData(
            token = token,
            paymentMethod = paymentMethod
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCardMethodData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("paymentMethod")
        nullablePaymentCardMethodAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }
}
