/*
 * Converts PaymentAddCard to and from a flat JSON object of fifteen string-or-null keys. fromJson
 * walks the object once, maps each key to an index through options and stores the value in the
 * matching local, then builds the object with named arguments. toJson writes the same keys in the
 * same order. Both directions share the single nullableStringAdapter, and three things must stay
 * aligned: the key list in options, the when indices and the names written in toJson.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentAddCardJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentAddCard>() {
    /**
     * A key's position in this list is the number selectName returns, so card_brand at index 11
     * lands in the 11 branch; inserting a key shifts every later index.
     */
    private val options = JsonReader.Options.of("payment_method_type",
        "payment_token",
        "payment_method_tokenization_method",
        "payment_method_name",
        "payment_method_address_city",
        "payment_method_address_country",
        "payment_method_address_line1",
        "payment_method_address_line2",
        "payment_method_address_state",
        "payment_method_address_zip",
        "payment_method_country",
        "card_brand",
        "card_last_four",
        "card_exp_month",
        "card_exp_year")
    /**
     * All fifteen fields are String? with no qualifier annotations, so one adapter serves them
     * all; the last argument is only the field name Moshi uses in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "paymentMethodType")

    /**
     * Label shown when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PaymentAddCard" + ")"
    }

    override fun fromJson(reader: JsonReader): PaymentAddCard {
        // Every local starts as null, so any key absent from the input leaves its field null in
        // the result.
        var paymentMethodType: String? = null
        var paymentToken: String? = null
        var paymentMethodTokenizationMethod: String? = null
        var paymentMethodName: String? = null
        var paymentMethodAddressCity: String? = null
        var paymentMethodAddressCountry: String? = null
        var paymentMethodAddressLine1: String? = null
        var paymentMethodAddressLine2: String? = null
        var paymentMethodAddressState: String? = null
        var paymentMethodAddressZip: String? = null
        var paymentMethodCountry: String? = null
        var cardBrand: String? = null
        var cardLastFour: String? = null
        var cardExpMonth: String? = null
        var cardExpYear: String? = null
        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
        // {"card_brand":"a","card_brand":null} yields a cardBrand of null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null yields null here, so an explicit null and a missing key end up the
                // same.
                0 -> paymentMethodType = nullableStringAdapter.fromJson(reader)
                1 -> paymentToken = nullableStringAdapter.fromJson(reader)
                2 -> paymentMethodTokenizationMethod = nullableStringAdapter.fromJson(reader)
                3 -> paymentMethodName = nullableStringAdapter.fromJson(reader)
                4 -> paymentMethodAddressCity = nullableStringAdapter.fromJson(reader)
                5 -> paymentMethodAddressCountry = nullableStringAdapter.fromJson(reader)
                6 -> paymentMethodAddressLine1 = nullableStringAdapter.fromJson(reader)
                7 -> paymentMethodAddressLine2 = nullableStringAdapter.fromJson(reader)
                8 -> paymentMethodAddressState = nullableStringAdapter.fromJson(reader)
                9 -> paymentMethodAddressZip = nullableStringAdapter.fromJson(reader)
                10 -> paymentMethodCountry = nullableStringAdapter.fromJson(reader)
                11 -> cardBrand = nullableStringAdapter.fromJson(reader)
                12 -> cardLastFour = nullableStringAdapter.fromJson(reader)
                13 -> cardExpMonth = nullableStringAdapter.fromJson(reader)
                14 -> cardExpYear = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1, selectName leaves the unmatched name unread, so the name must be
                    // skipped before its value; for example, an "extra":{...} entry is discarded
                    // whole, nested object included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader is left just past this object.
        reader.endObject()
        return PaymentAddCard(paymentMethodType = paymentMethodType,
            paymentToken = paymentToken,
            paymentMethodTokenizationMethod = paymentMethodTokenizationMethod,
            paymentMethodName = paymentMethodName,
            paymentMethodAddressCity = paymentMethodAddressCity,
            paymentMethodAddressCountry = paymentMethodAddressCountry,
            paymentMethodAddressLine1 = paymentMethodAddressLine1,
            paymentMethodAddressLine2 = paymentMethodAddressLine2,
            paymentMethodAddressState = paymentMethodAddressState,
            paymentMethodAddressZip = paymentMethodAddressZip,
            paymentMethodCountry = paymentMethodCountry,
            cardBrand = cardBrand,
            cardLastFour = cardLastFour,
            cardExpMonth = cardExpMonth,
            cardExpYear = cardExpYear)
    }

    override fun toJson(writer: JsonWriter, value_: PaymentAddCard?) {
        // A null value is refused here; callers that may hold null must use the nullSafe()
        // wrapper, which writes JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when it is null; whether a null comes out as null or the
        // pair is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("payment_method_type")
        nullableStringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("payment_token")
        nullableStringAdapter.toJson(writer, value_.paymentToken)
        writer.name("payment_method_tokenization_method")
        nullableStringAdapter.toJson(writer, value_.paymentMethodTokenizationMethod)
        writer.name("payment_method_name")
        nullableStringAdapter.toJson(writer, value_.paymentMethodName)
        writer.name("payment_method_address_city")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressCity)
        writer.name("payment_method_address_country")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressCountry)
        writer.name("payment_method_address_line1")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressLine1)
        writer.name("payment_method_address_line2")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressLine2)
        writer.name("payment_method_address_state")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressState)
        writer.name("payment_method_address_zip")
        nullableStringAdapter.toJson(writer, value_.paymentMethodAddressZip)
        writer.name("payment_method_country")
        nullableStringAdapter.toJson(writer, value_.paymentMethodCountry)
        writer.name("card_brand")
        nullableStringAdapter.toJson(writer, value_.cardBrand)
        writer.name("card_last_four")
        nullableStringAdapter.toJson(writer, value_.cardLastFour)
        writer.name("card_exp_month")
        nullableStringAdapter.toJson(writer, value_.cardExpMonth)
        writer.name("card_exp_year")
        nullableStringAdapter.toJson(writer, value_.cardExpYear)
        // Closes the object so the writer can continue with whatever encloses it.
        writer.endObject()
    }
}
