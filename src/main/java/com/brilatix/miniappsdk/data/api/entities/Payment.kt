package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.PaymentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A saved payment method as the payments proxy returns it. Only id is required; the fields that
 * PaymentJsonAdapter tracks in its mask default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name = "id") var id: Long,
    @Json(name = "user_id") var userId: Long?,
    @Json(name = "payment_method_type") var paymentMethodType: String? = null,
    @Json(name = "payment_method_stripe_source_id") var paymentMethodStripeSourceId: Int?,
    @Json(name = "payment_method_tokenization_method") var paymentMethodTokenizationMethod: String? = null,
    @Json(name = "payment_method_name") var paymentMethodName: String? = null,
    @Json(name = "payment_method_address_city") var paymentMethodAddressCity: String? = null,
    @Json(name = "payment_method_address_country") var paymentMethodAddressCountry: String? = null,
    @Json(name = "payment_method_address_line1") var paymentMethodAddressLine1: String? = null,
    @Json(name = "payment_method_address_line2") var paymentMethodAddressLine2: String? = null,
    @Json(name = "payment_method_address_state") var paymentMethodAddressState: String? = null,
    @Json(name = "payment_method_address_zip") var paymentMethodAddressZip: String? = null,
    @Json(name = "payment_method_country") var paymentMethodCountry: String? = null,
    @Json(name = "card_brand") var cardBrand: String? = null,
    @Json(name = "card_cvc_check") var cardCvcCheck: String? = null,
    @Json(name = "card_last_four") var cardLastFour: String? = null,
    @Json(name = "card_exp_month") var cardExpMonth: String? = null,
    @Json(name = "card_exp_year") var cardExpYear: String? = null,
    @Json(name = "card_id") var cardId: String? = null,
    @Json(name = "payment_gateway_id") var paymentGatewayId: Int?,
    @Json(name = "payment_token") var paymentToken: String? = null,
    @Json(name = "created_at") var createdAt: String? = null,
    @Json(name = "updated_at") var updatedAt: String? = null,
    @Json(name = "deleted_at") var deletedAt: String? = null,
    /**
     * Set by the app, never read from or written to JSON.
     */
    @Transient var isSelected: Boolean? = null
) {
    // Passes id, cardBrand and cardLastFour, in that order, to PaymentEntity. The other fields,
    // including isSelected, are not carried over, so a null brand or null last four digits stays
    // null.
    fun toDomainEntity() = PaymentEntity(id, cardBrand, cardLastFour)
}
