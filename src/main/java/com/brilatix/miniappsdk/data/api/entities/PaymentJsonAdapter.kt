/*
 * Converts a Payment to and from a flat snake_case JSON object of 24 keys, using one adapter per
 * value type taken from the Moshi instance. fromJson fills one local per key. It requires "id",
 * and it tracks in a bitmask which of the other keys that have defaults were present. Depending on
 * that mask, it builds the object either with the normal constructor or with Kotlin's
 * default-argument constructor through reflection. toJson writes all 24 keys back in the same
 * order as the key list.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {

    /**
     * The index of each key in this list is the branch number used in fromJson, and also the bit
     * position cleared in mask0. For example, "card_brand" is index 13 and clears 0x2000.
     */
    private val options = JsonReader.Options.of("id", "user_id",
            "payment_method_type", "payment_method_stripe_source_id",
            "payment_method_tokenization_method", "payment_method_name",
            "payment_method_address_city", "payment_method_address_country",
            "payment_method_address_line1", "payment_method_address_line2",
            "payment_method_address_state", "payment_method_address_zip",
            "payment_method_country", "card_brand", "card_cvc_check",
            "card_last_four", "card_exp_month", "card_exp_year",
            "card_id", "payment_gateway_id", "payment_token", "created_at",
            "updated_at", "deleted_at")

    /**
     * This adapter is for a primitive long, so a JSON null for "id" makes it return null. fromJson
     * turns that null into an unexpectedNull error rather than storing it.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableLongAdapter = moshi.adapter<Long?>(
            Long::class.javaObjectType,
            emptySet(), "userId")

    /**
     * This single instance serves every nullable string key.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "paymentMethodType")

    /**
     * This is shared by "payment_method_stripe_source_id" and "payment_gateway_id".
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(), "paymentMethodStripeSourceId")

    /**
     * The reflective constructor is looked up on the first read where some defaulted key was
     * absent, then reused. Concurrent first calls may each look it up, and the later write
     * replaces an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<Payment>? = null

    /**
     * The capacity of 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "Payment" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payment").append(')')
    }

    override fun fromJson(reader: JsonReader): Payment {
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
        // Every bit starts set, meaning "use the default". Only keys whose constructor parameter
        // has a default clear their bit. Explicit nulls clear it too, so null replaces the
        // default. A repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null "id" fails here. An absent "id" fails later, with
                    // missingProperty, when the object is built.
                    id = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // Keys 0, 1, 3 and 19 never touch mask0. Their bits stay set, and in those slots
                // the actual value is always passed.
                1 -> userId = nullableLongAdapter.fromJson(reader)
                2 -> {
                    paymentMethodType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> paymentMethodStripeSourceId = nullableIntAdapter.fromJson(reader)
                4 -> {
                    paymentMethodTokenizationMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    paymentMethodName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    paymentMethodAddressCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    paymentMethodAddressCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    paymentMethodAddressLine1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    paymentMethodAddressLine2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    paymentMethodAddressState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    paymentMethodAddressZip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    paymentMethodCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    cardBrand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    cardCvcCheck = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    cardLastFour = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    cardExpMonth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    cardExpYear = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                // Like "user_id", this key clears no bit, so bit 0x80000 stays set whether or not
                // it is present.
                19 -> paymentGatewayId = nullableIntAdapter.fromJson(reader)
                20 -> {
                    paymentToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
            }
        }
        reader.endObject()
        // The 20 bits that are cleared are 0x4 and 0x10 through 0x40000, plus 0x100000 through
        // 0x800000. When all 20 keys are present, the mask becomes 0xff000000 | 0x80000 | 0xb =
        // 0xff08000b. Here 0xb is bits 0, 1 and 3, and 0x80000 is bit 19, the four untracked keys.
        // Missing any one defaulted key, say "card_id", leaves 0x40000 set, and the reflective
        // path runs.
        if (mask0 == 0xff08000b.toInt()) {
            return Payment(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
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
                    deletedAt = deletedAt
            )
        } else {
            // The signature has the 24 properties, then a 25th Boolean parameter that is never
            // read from JSON, then the int mask and Moshi's marker. The order and types must match
            // the declared constructor exactly, or getDeclaredConstructor throws.
            val localConstructor = constructorRef ?:
            Payment::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Long::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The extra Boolean slot is passed null. Its bit, 1 shl 24, is still set in mask0, so
            // the constructor uses that parameter's declared default, as the fast path does by
            // omitting it.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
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
    }

    /**
     * A null value_ is rejected. Whether null-valued keys appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Payment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id is written as a plain number and is never null here.
        longAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("payment_method_type")
        nullableStringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("payment_method_stripe_source_id")
        nullableIntAdapter.toJson(writer, value_.paymentMethodStripeSourceId)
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
        writer.name("card_cvc_check")
        nullableStringAdapter.toJson(writer, value_.cardCvcCheck)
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
        writer.name("payment_token")
        nullableStringAdapter.toJson(writer, value_.paymentToken)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }
}
