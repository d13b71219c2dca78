/*
 * Converts PaymentCardMethod objects to and from flat JSON objects whose snake_case keys map
 * one-to-one onto the class's 38 properties. fromJson walks the object key by key, matching each
 * name against a prebuilt index table, and sends each value to one of four shared delegate
 * adapters. toJson writes the same 38 keys back in the same order through those delegates. The
 * delegates are built once from the Moshi instance passed to the constructor, and both directions
 * reuse them afterwards.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every property is nullable, so neither direction reports a missing or null key as an error; the
 * only strict checks are that the input is an object and that each value has the JSON type its
 * delegate expects.
 */
class PaymentCardMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardMethod>() {
    /**
     * The position of each name in this table is the index selectName returns, so the when
     * branches in fromJson depend on this exact order; inserting a name in the middle shifts every
     * later index unless the branches are renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "created_at",
        "updated_at", "email", "data", "storage_state", "test", "metadata", "callback_url",
        "last_four_digits", "first_six_digits", "card_type", "first_name", "last_name", "month",
        "year", "address1", "address2", "city", "state", "zip", "country", "phone_number",
        "company", "full_name", "eligible_for_card_updater", "shipping_address1",
        "shipping_address2", "shipping_city", "shipping_state", "shipping_zip", "shipping_country",
        "shipping_phone_number", "payment_method_type", "errors", "fingerprint",
        "verification_value", "number")

    /**
     * This one adapter serves every string property, not just token; the last argument only labels
     * the lookup in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * Uses the boxed Boolean type so JSON null maps to Kotlin null; a quoted "true" is rejected
     * rather than converted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "test")

    /**
     * Backs both month and year; a fractional number such as 3.5 fails rather than being
     * truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "month")

    /**
     * Builds the List<PaymentCardError> type at runtime because a generic element type cannot be
     * expressed by a plain class literal; element decoding is left to whatever adapter Moshi
     * resolves for PaymentCardError.
     */
    private val nullableListOfPaymentCardErrorAdapter:
            JsonAdapter<List<PaymentCardError>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentCardError::class.java),
            emptySet(), "errors")

    /**
     * Gives only a readable label for logs and debugging; it has no effect on parsing or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardMethod)"

    /**
     * Throws if the next token is not an object, and otherwise always returns an instance even for
     * {}, in which case every property is null.
     */
    override fun fromJson(reader: JsonReader): PaymentCardMethod {
        reader.beginObject()
        // Every local starts as null, so any key absent from the input stays null in the result;
        // if a key appears twice, the later value overwrites the earlier one.
        var token: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var email: String? = null
        var data: String? = null
        var storageState: String? = null
        var test: Boolean? = null
        var metadata: String? = null
        var callbackUrl: String? = null
        var lastFourDigits: String? = null
        var firstSixDigits: String? = null
        var cardType: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var month: Int? = null
        var year: Int? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var country: String? = null
        var phoneNumber: String? = null
        var company: String? = null
        var fullName: String? = null
        var eligibleForCardUpdater: Boolean? = null
        var shippingAddress1: String? = null
        var shippingAddress2: String? = null
        var shippingCity: String? = null
        var shippingState: String? = null
        var shippingZip: String? = null
        var shippingCountry: String? = null
        var shippingPhoneNumber: String? = null
        var paymentMethodType: String? = null
        var errors: List<PaymentCardError>? = null
        var fingerprint: String? = null
        var verificationValue: String? = null
        var number: String? = null
        while (reader.hasNext()) {
            // selectName consumes the name when it matches the table; on no match it returns -1
            // and leaves the name unread, which is why the -1 branch skips it explicitly.
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> updatedAt = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> data = nullableStringAdapter.fromJson(reader)
                5 -> storageState = nullableStringAdapter.fromJson(reader)
                6 -> test = nullableBooleanAdapter.fromJson(reader)
                7 -> metadata = nullableStringAdapter.fromJson(reader)
                8 -> callbackUrl = nullableStringAdapter.fromJson(reader)
                9 -> lastFourDigits = nullableStringAdapter.fromJson(reader)
                10 -> firstSixDigits = nullableStringAdapter.fromJson(reader)
                11 -> cardType = nullableStringAdapter.fromJson(reader)
                12 -> firstName = nullableStringAdapter.fromJson(reader)
                13 -> lastName = nullableStringAdapter.fromJson(reader)
                // Card expiry month and year are read as numbers here, unlike the digit fields,
                // which stay strings.
                14 -> month = nullableIntAdapter.fromJson(reader)
                15 -> year = nullableIntAdapter.fromJson(reader)
                16 -> address1 = nullableStringAdapter.fromJson(reader)
                17 -> address2 = nullableStringAdapter.fromJson(reader)
                18 -> city = nullableStringAdapter.fromJson(reader)
                19 -> state = nullableStringAdapter.fromJson(reader)
                20 -> zip = nullableStringAdapter.fromJson(reader)
                21 -> country = nullableStringAdapter.fromJson(reader)
                22 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                23 -> company = nullableStringAdapter.fromJson(reader)
                24 -> fullName = nullableStringAdapter.fromJson(reader)
                25 -> eligibleForCardUpdater = nullableBooleanAdapter.fromJson(reader)
                26 -> shippingAddress1 = nullableStringAdapter.fromJson(reader)
                27 -> shippingAddress2 = nullableStringAdapter.fromJson(reader)
                28 -> shippingCity = nullableStringAdapter.fromJson(reader)
                29 -> shippingState = nullableStringAdapter.fromJson(reader)
                30 -> shippingZip = nullableStringAdapter.fromJson(reader)
                31 -> shippingCountry = nullableStringAdapter.fromJson(reader)
                32 -> shippingPhoneNumber = nullableStringAdapter.fromJson(reader)
                33 -> paymentMethodType = nullableStringAdapter.fromJson(reader)
                // A null or absent errors key yields a null list, not an empty one.
                34 -> errors = nullableListOfPaymentCardErrorAdapter.fromJson(reader)
                35 -> fingerprint = nullableStringAdapter.fromJson(reader)
                36 -> verificationValue = nullableStringAdapter.fromJson(reader)
                37 -> number = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed: skipping only the name would leave the unknown value
                    // to be misread as the next key. An extra key such as "brand_name" is dropped
                    // silently this way.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must come after the loop has consumed every pair, or the reader is left inside the
        // object for its caller.
        reader.endObject()
        // Named arguments keep the mapping correct even if the constructor's parameter order
        // differs from the key table.
        return PaymentCardMethod(
            token = token,
            createdAt = createdAt,
            updatedAt = updatedAt,
            email = email,
            data = data,
            storageState = storageState,
            test = test,
            metadata = metadata,
            callbackUrl = callbackUrl,
            lastFourDigits = lastFourDigits,
            firstSixDigits = firstSixDigits,
            cardType = cardType,
            firstName = firstName,
            lastName = lastName,
            month = month,
            year = year,
            address1 = address1,
            address2 = address2,
            city = city,
            state = state,
            zip = zip,
            country = country,
            phoneNumber = phoneNumber,
            company = company,
            fullName = fullName,
            eligibleForCardUpdater = eligibleForCardUpdater,
            shippingAddress1 = shippingAddress1,
            shippingAddress2 = shippingAddress2,
            shippingCity = shippingCity,
            shippingState = shippingState,
            shippingZip = shippingZip,
            shippingCountry = shippingCountry,
            shippingPhoneNumber = shippingPhoneNumber,
            paymentMethodType = paymentMethodType,
            errors = errors,
            fingerprint = fingerprint,
            verificationValue = verificationValue,
            number = number
        )
    }

    /**
     * Non-null input is required here; callers wanting JSON null for a missing value must use this
     * adapter's nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: PaymentCardMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() " +
                    "to write nullable values.")
        }
        // Every key is written in a fixed order, null or not; with Moshi's JsonWriter a null value
        // is dropped together with its name unless the writer has serializeNulls turned on.
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("data")
        nullableStringAdapter.toJson(writer, value.data)
        writer.name("storage_state")
        nullableStringAdapter.toJson(writer, value.storageState)
        writer.name("test")
        nullableBooleanAdapter.toJson(writer, value.test)
        writer.name("metadata")
        nullableStringAdapter.toJson(writer, value.metadata)
        writer.name("callback_url")
        nullableStringAdapter.toJson(writer, value.callbackUrl)
        writer.name("last_four_digits")
        nullableStringAdapter.toJson(writer, value.lastFourDigits)
        writer.name("first_six_digits")
        nullableStringAdapter.toJson(writer, value.firstSixDigits)
        writer.name("card_type")
        nullableStringAdapter.toJson(writer, value.cardType)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("month")
        nullableIntAdapter.toJson(writer, value.month)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value.year)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("eligible_for_card_updater")
        nullableBooleanAdapter.toJson(writer, value.eligibleForCardUpdater)
        writer.name("shipping_address1")
        nullableStringAdapter.toJson(writer, value.shippingAddress1)
        writer.name("shipping_address2")
        nullableStringAdapter.toJson(writer, value.shippingAddress2)
        writer.name("shipping_city")
        nullableStringAdapter.toJson(writer, value.shippingCity)
        writer.name("shipping_state")
        nullableStringAdapter.toJson(writer, value.shippingState)
        writer.name("shipping_zip")
        nullableStringAdapter.toJson(writer, value.shippingZip)
        writer.name("shipping_country")
        nullableStringAdapter.toJson(writer, value.shippingCountry)
        writer.name("shipping_phone_number")
        nullableStringAdapter.toJson(writer, value.shippingPhoneNumber)
        writer.name("payment_method_type")
        nullableStringAdapter.toJson(writer, value.paymentMethodType)
        writer.name("errors")
        // A null list is written as null, while an empty list is written as [].
        nullableListOfPaymentCardErrorAdapter.toJson(writer, value.errors)
        writer.name("fingerprint")
        nullableStringAdapter.toJson(writer, value.fingerprint)
        writer.name("verification_value")
        nullableStringAdapter.toJson(writer, value.verificationValue)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        // The key order here matches the options table, so a parsed object written back keeps its
        // key sequence.
        writer.endObject()
    }
}
