/*
 * Reads and writes PaymentCardValidation as a flat JSON object of seven keys: two strings, three
 * booleans and two integers. Three Moshi adapters, one per value type, are looked up once and
 * shared by every field of that type. fromJson starts every field as null and fills those whose
 * keys appear, in any order. It skips unknown keys and then calls the constructor. toJson throws
 * on a null value and otherwise writes all seven keys in declaration order.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentCardValidationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCardValidation>() {

    /**
     * A name's position in this list is the index selectName returns, matched by branches 0 to 6
     * in fromJson; inserting a name means renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activeElement",
        "cardType",
        "validNumber",
        "numberLength",
        "validCvv",
        "cvvLength",
        "luhnValid"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "activeElement")
    /**
     * javaObjectType selects the boxed java.lang.Boolean so that a JSON null can decode to null.
     * This one adapter serves validNumber, validCvv and luhnValid alike.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "validNumber")
    /**
     * Boxed Integer is used for the same reason; the adapter is shared by numberLength and
     * cvvLength.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numberLength")

    /**
     * Capacity 43 equals 21 for the prefix plus 21 for the class name plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PaymentCardValidation").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentCardValidation {
        reader.beginObject()
        var activeElement: String? = null
        var cardType: String? = null
        var validNumber: Boolean? = null
        var numberLength: Int? = null
        var validCvv: Boolean? = null
        var cvvLength: Int? = null
        var luhnValid: Boolean? = null
        // Keys missing from the input keep their initial null, and a key seen twice keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activeElement = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    validNumber = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    numberLength = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    validCvv = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    cvvLength = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    luhnValid = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // For an unmatched name the reader has not yet consumed it, so the name and
                    // then its value are both skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentCardValidation(
            activeElement = activeElement,
            cardType = cardType,
            validNumber = validNumber,
            numberLength = numberLength,
            validCvv = validCvv,
            cvvLength = cvvLength,
            luhnValid = luhnValid
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCardValidation?) {
        // A null value throws; callers that must write nullable values wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether the null pair survives
        // depends on the writer's serializeNulls setting.
        writer.name("activeElement")
        nullableStringAdapter.toJson(writer, value_.activeElement)
        writer.name("cardType")
        nullableStringAdapter.toJson(writer, value_.cardType)
        writer.name("validNumber")
        nullableBooleanAdapter.toJson(writer, value_.validNumber)
        writer.name("numberLength")
        nullableIntAdapter.toJson(writer, value_.numberLength)
        writer.name("validCvv")
        nullableBooleanAdapter.toJson(writer, value_.validCvv)
        writer.name("cvvLength")
        nullableIntAdapter.toJson(writer, value_.cvvLength)
        writer.name("luhnValid")
        nullableBooleanAdapter.toJson(writer, value_.luhnValid)
        writer.endObject()
    }
}
