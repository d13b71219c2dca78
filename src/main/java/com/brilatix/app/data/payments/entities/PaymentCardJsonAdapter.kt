/*
 * Maps a PaymentCard to and from a JSON object whose snake_case names, such as card_last_four or
 * payment_gateway_id, become camelCase constructor arguments. Three shared nullable adapters cover
 * the 23 fields: Long for id and user_id, Int for the Stripe source id and the gateway id, and
 * String for everything else, including expiry month and year. fromJson fills one local per field
 * by options index and builds the card only once the object closes, so any field missing from the
 * JSON stays null. toJson writes every field back under the same names and in the same order.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCard>() {
    /**
     * Positions in this list are the integers selectName returns and must stay aligned with the
     * when branches: id is 0, card_brand 14, deleted_at 22. A new name needs a branch with the
     * next index, 23.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "user_id", "payment_method_type", "payment_method_stripe_source_id",
        "payment_token", "payment_method_tokenization_method", "payment_method_name",
        "payment_method_address_city", "payment_method_address_country",
        "payment_method_address_line1", "payment_method_address_line2",
        "payment_method_address_state", "payment_method_address_zip", "payment_method_country",
        "card_brand", "card_last_four", "card_exp_month", "card_exp_year", "card_id",
        "payment_gateway_id", "created_at", "updated_at", "deleted_at"
    )

    /**
     * javaObjectType gives the boxed java.lang.Long, so a JSON null can come back as null instead
     * of failing as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by the 19 String fields; Moshi's String adapter also accepts JSON numbers, so
     * card_exp_month: 12 arrives as "12".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethodType")

    /**
     * Used for payment_method_stripe_source_id and payment_gateway_id; a value that is not a whole
     * number within Int range, such as 3000000000 or 1.5, makes the reader throw instead of
     * truncating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "paymentMethodStripeSourceId")

    /**
     * Capacity 33 is 21 prefix characters plus 11 for PaymentCard plus the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PaymentCard").append(')')
    }

    /**
     * Every local starts null, so an absent name and an explicit JSON null look the same to the
     * caller; a name repeated in the input keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PaymentCard {
        var id: Long? = null
        var userId: Long? = null
        var paymentMethodType: String? = null
        var paymentMethodStripeSourceId: Int? = null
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
        var cardId: String? = null
        var paymentGatewayId: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        // beginObject throws if the next token is not an object, so a top-level JSON null has to
        // be handled by a nullSafe wrapper before this point.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with the options table and returns its index, or
            // -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> userId = nullableLongAdapter.fromJson(reader)
                2 -> paymentMethodType = nullableStringAdapter.fromJson(reader)
                3 -> paymentMethodStripeSourceId = nullableIntAdapter.fromJson(reader)
                4 -> paymentToken = nullableStringAdapter.fromJson(reader)
                5 -> paymentMethodTokenizationMethod = nullableStringAdapter.fromJson(reader)
                6 -> paymentMethodName = nullableStringAdapter.fromJson(reader)
                7 -> paymentMethodAddressCity = nullableStringAdapter.fromJson(reader)
                8 -> paymentMethodAddressCountry = nullableStringAdapter.fromJson(reader)
                9 -> paymentMethodAddressLine1 = nullableStringAdapter.fromJson(reader)
                10 -> paymentMethodAddressLine2 = nullableStringAdapter.fromJson(reader)
                11 -> paymentMethodAddressState = nullableStringAdapter.fromJson(reader)
                12 -> paymentMethodAddressZip = nullableStringAdapter.fromJson(reader)
                13 -> paymentMethodCountry = nullableStringAdapter.fromJson(reader)
                14 -> cardBrand = nullableStringAdapter.fromJson(reader)
                15 -> cardLastFour = nullableStringAdapter.fromJson(reader)
                16 -> cardExpMonth = nullableStringAdapter.fromJson(reader)
                17 -> cardExpYear = nullableStringAdapter.fromJson(reader)
                18 -> cardId = nullableStringAdapter.fromJson(reader)
                19 -> paymentGatewayId = nullableIntAdapter.fromJson(reader)
                20 -> createdAt = nullableStringAdapter.fromJson(reader)
                21 -> updatedAt = nullableStringAdapter.fromJson(reader)
                22 -> deletedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        // Arguments are passed by name, so the call does not depend on the order of PaymentCard's
        // constructor parameters.
        return PaymentCard(
            id = id,
            userId = userId,
            paymentMethodType = paymentMethodType,
            paymentMethodStripeSourceId = paymentMethodStripeSourceId,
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
            cardExpYear = cardExpYear,
            cardId = cardId,
            paymentGatewayId = paymentGatewayId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt
        )
    }

    /**
     * Writes all 23 names in options order. Null fields go through the nullable adapters as JSON
     * null, which the writer keeps or drops according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentCard?) {
        // A null card is rejected rather than written; callers that need null output wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("payment_method_type")
        nullableStringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("payment_method_stripe_source_id")
        nullableIntAdapter.toJson(writer, value_.paymentMethodStripeSourceId)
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
        writer.name("card_id")
        nullableStringAdapter.toJson(writer, value_.cardId)
        writer.name("payment_gateway_id")
        nullableIntAdapter.toJson(writer, value_.paymentGatewayId)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }
}
