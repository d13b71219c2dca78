/*
 * Converts a PaymentCardScript to and from a JSON object with the keys errors, validation and
 * paymentMethodData. Each value is handed to a Moshi adapter that is looked up once in the
 * constructor. fromJson reads the keys in any order into locals and builds the object at the end,
 * while toJson writes the three keys in a fixed order. Unknown keys are skipped, and absent keys
 * leave their property null.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentCardScriptJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardScript>() {

    /**
     * The order of keys here fixes the index that selectName returns, so branches 0, 1 and 2 in
     * fromJson must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "validation", "paymentMethodData")
    private val nullableListOfPaymentCardErrorAdapter: JsonAdapter<List<PaymentCardError>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentCardError::class.java), emptySet(), "errors")
    private val nullablePaymentCardValidationAdapter: JsonAdapter<PaymentCardValidation?> =
        moshi.adapter(PaymentCardValidation::class.java, emptySet(), "validation")
    private val nullablePaymentCardMethodDataAdapter: JsonAdapter<PaymentCardMethodData?> =
        moshi.adapter(PaymentCardMethodData::class.java, emptySet(), "paymentMethodData")

    /**
     * Capacity 39 is the exact text length: 21 for the prefix, 17 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PaymentCardScript").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentCardScript {
        reader.beginObject()
        var errors: List<PaymentCardError>? = null
        var validation: PaymentCardValidation? = null
        var paymentMethodData: PaymentCardMethodData? = null
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, because each match simply reassigns
            // the local.
            when (reader.selectName(options)) {
                0 -> {
                    errors = nullableListOfPaymentCardErrorAdapter.fromJson(reader)
                }
                1 -> {
                    validation = nullablePaymentCardValidationAdapter.fromJson(reader)
                }
                2 -> {
                    paymentMethodData = nullablePaymentCardMethodDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 for an unlisted name without consuming it, so both the
                    // name and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentCardScript(
            errors = errors,
            validation = validation,
            paymentMethodData = paymentMethodData
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCardScript?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are written even when a value is null; whether such a null pair appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("errors")
        nullableListOfPaymentCardErrorAdapter.toJson(writer, value_.errors)
        writer.name("validation")
        nullablePaymentCardValidationAdapter.toJson(writer, value_.validation)
        writer.name("paymentMethodData")
        nullablePaymentCardMethodDataAdapter.toJson(writer, value_.paymentMethodData)
        writer.endObject()
    }
}
