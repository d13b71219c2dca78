/*
 * Decodes one payment method with Moshi and converts it to the domain's PaymentCardEntity. Every
 * property is nullable and has no default, so a key that is absent or null in the JSON decodes to
 * null instead of failing, id included. It has no CVC check or default flag, and PaymentDb is
 * built from Payment rather than from this type.
 */
package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.PaymentCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A saved payment method of the user as listed by the payment methods API.
 */
@JsonClass(generateAdapter = true)
data class PaymentCard(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "user_id")
    val userId: Long?,
    @Json(name = "payment_method_type")
    val paymentMethodType: String?,
    @Json(name = "payment_method_stripe_source_id")
    val paymentMethodStripeSourceId: Int?,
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
    val cardExpYear: String?,
    @Json(name = "card_id")
    val cardId: String?,
    @Json(name = "payment_gateway_id")
    val paymentGatewayId: Int?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
    @Json(name = "deleted_at")
    val deletedAt: String?
) : Serializable {
    // Copies each of the 23 properties by name into PaymentCardEntity without change, nulls
    // included. For example, JSON without card_brand yields an entity whose cardBrand is null.
    // Named arguments keep the mapping correct if either class reorders its parameters. A property
    // later added to this class is not carried over until it is named here.
    fun toDomainEntity() = PaymentCardEntity(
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
