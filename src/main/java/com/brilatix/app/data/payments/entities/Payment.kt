package com.brilatix.app.data.payments.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A payment method as stored locally. defaultIs has no JSON key: it is only set on the app side
 * to mark the card chosen as default.
 */
@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name = "id")
    val id: Long,
    @Json(name = "user_id")
    val userId: Long?,
    @Json(name = "payment_method_type")
    val paymentMethodType: String? = null,
    @Json(name = "payment_method_stripe_source_id")
    val paymentMethodStripeSourceId: Int?,
    @Json(name = "payment_method_tokenization_method")
    val paymentMethodTokenizationMethod: String? = null,
    @Json(name = "payment_method_name")
    val paymentMethodName: String? = null,
    @Json(name = "payment_method_address_city")
    val paymentMethodAddressCity: String? = null,
    @Json(name = "payment_method_address_country")
    val paymentMethodAddressCountry: String? = null,
    @Json(name = "payment_method_address_line1")
    val paymentMethodAddressLine1: String? = null,
    @Json(name = "payment_method_address_line2")
    val paymentMethodAddressLine2: String? = null,
    @Json(name = "payment_method_address_state")
    val paymentMethodAddressState: String? = null,
    @Json(name = "payment_method_address_zip")
    val paymentMethodAddressZip: String? = null,
    @Json(name = "payment_method_country")
    val paymentMethodCountry: String? = null,
    @Json(name = "card_brand")
    val cardBrand: String? = null,
    @Json(name = "card_cvc_check")
    val cardCvcCheck: String? = null,
    @Json(name = "card_last_four")
    val cardLastFour: String? = null,
    @Json(name = "card_exp_month")
    val cardExpMonth: String? = null,
    @Json(name = "card_exp_year")
    val cardExpYear: String? = null,
    @Json(name = "card_id")
    val cardId: String? = null,
    @Json(name = "payment_gateway_id")
    val paymentGatewayId: Int?,
    @Json(name = "payment_token")
    val paymentToken: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "deleted_at")
    val deletedAt: String? = null,
    @Json(ignore = true)
    val defaultIs: Boolean? = false
) : Serializable
