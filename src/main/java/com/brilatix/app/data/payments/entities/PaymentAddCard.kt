package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.PaymentAddCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * With generateAdapter set, Moshi loads PaymentAddCardJsonAdapter for this type instead of
 * reflecting over its fields, so that adapter must change along with any field added, removed or
 * renamed here.
 */
@JsonClass(generateAdapter = true)
data class PaymentAddCard(
    @Json(name = "payment_method_type")
    val paymentMethodType: String?,
    @Json(name = "payment_token")
    val paymentToken: String?,
    @Json(name = "payment_method_tokenization_method")
    val paymentMethodTokenizationMethod: String?,
    @Json(name = "payment_method_name")
    val paymentMethodName: String?,
    @Json(name = "payment_method_address_city")
    val paymentMethodAddressCity: String?,
    @Json(name = "payment_method_address_country")
    val paymentMethodAddressCountry: String?,
    @Json(name = "payment_method_address_line1")
    val paymentMethodAddressLine1: String?,
    @Json(name = "payment_method_address_line2")
    val paymentMethodAddressLine2: String?,
    @Json(name = "payment_method_address_state")
    val paymentMethodAddressState: String?,
    @Json(name = "payment_method_address_zip")
    val paymentMethodAddressZip: String?,
    @Json(name = "payment_method_country")
    val paymentMethodCountry: String?,
    @Json(name = "card_brand")
    val cardBrand: String?,
    @Json(name = "card_last_four")
    val cardLastFour: String?,
    @Json(name = "card_exp_month")
    val cardExpMonth: String?,
    @Json(name = "card_exp_year")
    val cardExpYear: String?
) : Serializable {

    fun toDomainEntity(): PaymentAddCardEntity {
        // Arguments are passed by position and every one is String?, so reordering either this
        // list or the entity's constructor swaps values without a compile error; keep both in the
        // same order.
        return PaymentAddCardEntity(
            paymentMethodType,
            paymentToken,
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
            cardLastFour,
            cardExpMonth,
            cardExpYear
        )
    }
}
