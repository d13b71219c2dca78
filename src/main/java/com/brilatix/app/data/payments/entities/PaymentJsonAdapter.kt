/*
 * Turns a JSON object with snake_case payment keys into a Payment and back. fromJson matches each
 * name by its position in the options table and reads the value with one of four shared adapters.
 * For most fields it also clears a bit in mask0 to record that the key was seen. Once the object
 * ends, the mask picks the path: the Payment constructor directly when every tracked key was seen,
 * or else Kotlin's synthetic defaults constructor, found by reflection once and cached in
 * constructorRef, so absent keys take Payment's defaults. toJson writes all 24 keys in table
 * order.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Gets adapters for Long, Long?, String? and Int? from Moshi once, at construction, and reuses
 * them for every parse and write; the cached constructor is the only state that changes after
 * that.
 */
class PaymentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Payment>() {

    @Volatile
    private var constructorRef: Constructor<Payment>? = null

    /**
     * The position in this list is the index selectName returns, and the same number is used by
     * the when branches and the mask bits in fromJson, so adding or reordering a name here means
     * changing both; for example "card_brand" is index 13 and bit 13.
     */
    private val options = JsonReader.Options.of(
        "id",
        "user_id",
        "payment_method_type",
        "payment_method_stripe_source_id",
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
        "card_cvc_check",
        "card_last_four",
        "card_exp_month",
        "card_exp_year",
        "card_id",
        "payment_gateway_id",
        "payment_token",
        "created_at",
        "updated_at",
        "deleted_at",
    )

    /**
     * The third argument only labels the lookup; each of these adapters serves every field of its
     * type, not just the one it names.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "userId")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "paymentMethodType")
    /**
     * Shared by the two integer fields, payment_method_stripe_source_id and payment_gateway_id.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "paymentMethodStripeSourceId")

    /**
     * Capacity 29 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 7
     * for "Payment" and 1 for ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payment").append(')')
    }

    @Suppress("complexity", "cyclomatic", "long", "spread")
    override fun fromJson(reader: JsonReader): Payment {
        // Fails unless the next token opens an object; endObject below then needs every name
        // inside to have been read or skipped.
        reader.beginObject()

        // Each cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        // Each field starts as null, so a key absent from the JSON reaches the constructor as
        // null, or as Payment's default for the masked fields; a repeated key overwrites the
        // earlier value.
        var id: Long? = null
        var userId: Long? = null
        var paymentMethodType: String? = null
        var paymentMethodStripeSourceId: Int? = null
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
        var cardCvcCheck: String? = null
        var cardLastFour: String? = null
        var cardExpMonth: String? = null
        var cardExpYear: String? = null
        var cardId: String? = null
        var paymentGatewayId: Int? = null
        var paymentToken: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        while (reader.hasNext()) {
            // selectName returns a listed name's index or -1 for any other name, so the -1 branch
            // is the only path for keys Payment does not map.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // id has no nullable form, so a JSON null here stops parsing at once with an
                    // exception naming the property and the reader's path.
                    if (id == null) throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                }
                // user_id, payment_method_stripe_source_id and payment_gateway_id clear no mask
                // bit, so bits 1, 3 and 19 stay set in the expected mask 0xff08000b; when absent,
                // these fields are passed as null.
                1 -> userId = nullableLongAdapter.fromJson(reader)
                2 -> {
                    paymentMethodType = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 records that the key was present even if its value was a JSON
                    // null, so that explicit null is passed instead of Payment's default; (1 shl
                    // 2).inv() is all ones except bit 2.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> paymentMethodStripeSourceId = nullableIntAdapter.fromJson(reader)
                4 -> {
                    paymentMethodTokenizationMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    paymentMethodName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    paymentMethodAddressCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    paymentMethodAddressCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    paymentMethodAddressLine1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    paymentMethodAddressLine2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    paymentMethodAddressState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    paymentMethodAddressZip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    paymentMethodCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    cardBrand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    cardCvcCheck = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    cardLastFour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    cardExpMonth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    cardExpYear = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> paymentGatewayId = nullableIntAdapter.fromJson(reader)
                20 -> {
                    paymentToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards a whole nested object or array, which keeps the
                    // reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xff08000b has only bits 0, 1, 3, 19 and 24 to 31 set, exactly the bits that no branch
        // clears, so a match means all 20 masked keys were read. If only "card_brand" is missing,
        // bit 13 stays set, mask0 is 0xff08200b, and control falls through to the defaults
        // constructor.
        if (mask0 == 0xff08000b.toInt()) {
            // All defaultable properties were present, so the primary constructor can be used.
            return Payment(
                id = id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
                userId = userId,
                paymentMethodType = paymentMethodType,
                paymentMethodStripeSourceId = paymentMethodStripeSourceId,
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
                cardCvcCheck = cardCvcCheck,
                cardLastFour = cardLastFour,
                cardExpMonth = cardExpMonth,
                cardExpYear = cardExpYear,
                cardId = cardId,
                paymentGatewayId = paymentGatewayId,
                paymentToken = paymentToken,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
            )
        }
        // Some defaultable properties were missing; use the synthetic defaults constructor.
        val localConstructor: Constructor<Payment> = this.constructorRef
            ?: Payment::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The parameter types in the lookup above must match Payment's synthetic constructor
        // exactly, or getDeclaredConstructor throws NoSuchMethodException. The arguments are the
        // 24 field values, then null for the Boolean parameter (its bit 24 is always set, so it
        // takes its default), then mask0 and null for the marker slot. A missing id is rejected on
        // this path as well.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            ),
            userId,
            paymentMethodType,
            paymentMethodStripeSourceId,
            paymentMethodTokenizationMethod,
            paymentMethodName,
            paymentMethodAddressCity,
            paymentMethodAddressCountry,
            paymentMethodAddressLine1,
            paymentMethodAddressLine2,
            paymentMethodAddressState,
            paymentMethodAddressZip,
            paymentMethodCountry,
            cardBrand,
            cardCvcCheck,
            cardLastFour,
            cardExpMonth,
            cardExpYear,
            cardId,
            paymentGatewayId,
            paymentToken,
            createdAt,
            updatedAt,
            deletedAt,
            null,
            mask0,
            null
        )
    }

    /**
     * Writes all 24 keys in the order of the options table, each through the same adapter that
     * fromJson uses for it.
     */
    override fun toJson(writer: JsonWriter, value: Payment?): Unit {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("user_id")
        // Null fields are still given a name; whether that name and a null value appear in the
        // output depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.userId)
        writer.name("payment_method_type")
        nullableStringAdapter.toJson(writer, value.paymentMethodType)
        writer.name("payment_method_stripe_source_id")
        nullableIntAdapter.toJson(writer, value.paymentMethodStripeSourceId)
        writer.name("payment_method_tokenization_method")
        nullableStringAdapter.toJson(writer, value.paymentMethodTokenizationMethod)
        writer.name("payment_method_name")
        nullableStringAdapter.toJson(writer, value.paymentMethodName)
        writer.name("payment_method_address_city")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressCity)
        writer.name("payment_method_address_country")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressCountry)
        writer.name("payment_method_address_line1")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressLine1)
        writer.name("payment_method_address_line2")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressLine2)
        writer.name("payment_method_address_state")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressState)
        writer.name("payment_method_address_zip")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressZip)
        writer.name("payment_method_country")
        nullableStringAdapter.toJson(writer, value.paymentMethodCountry)
        writer.name("card_brand")
        nullableStringAdapter.toJson(writer, value.cardBrand)
        writer.name("card_cvc_check")
        nullableStringAdapter.toJson(writer, value.cardCvcCheck)
        writer.name("card_last_four")
        nullableStringAdapter.toJson(writer, value.cardLastFour)
        writer.name("card_exp_month")
        nullableStringAdapter.toJson(writer, value.cardExpMonth)
        writer.name("card_exp_year")
        nullableStringAdapter.toJson(writer, value.cardExpYear)
        writer.name("card_id")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.name("payment_gateway_id")
        nullableIntAdapter.toJson(writer, value.paymentGatewayId)
        writer.name("payment_token")
        nullableStringAdapter.toJson(writer, value.paymentToken)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.endObject()
    }
}
