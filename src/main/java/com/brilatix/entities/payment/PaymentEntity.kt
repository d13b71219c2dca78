/*
 * Holds one saved payment method from the local payments table (card details, billing address,
 * gateway token and timestamps) and turns it into the data layer's Payment through toDataEntity.
 * Every property except id is nullable. The conversion passes each value through unchanged, nulls
 * included, so no defaults or checks are applied here. Because it is Serializable, an instance can
 * be put into an Intent extra or a Bundle.
 */
package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.Payment
import java.io.Serializable

/**
 * A payment method as kept in the local payments table.
 */
data class PaymentEntity(
    val id: Long,
    val userId: Long?,
    val paymentMethodType: String?,
    val paymentMethodStripeSourceId: Int?,
    val paymentMethodTokenizationMethod: String?,
    val paymentMethodName: String?,
    val paymentMethodAddressCity: String?,
    val paymentMethodAddressCountry: String?,
    val paymentMethodAddressLine1: String?,
    val paymentMethodAddressLine2: String?,
    val paymentMethodAddressState: String?,
    val paymentMethodAddressZip: String?,
    val paymentMethodCountry: String?,
    val cardBrand: String?,
    val cardCvcCheck: String?,
    val cardLastFour: String?,
    val cardExpMonth: String?,
    val cardExpYear: String?,
    val cardId: String?,
    val paymentGatewayId: Int?,
    val paymentToken: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable {

    /**
     * Copies all 24 properties by name into a new Payment, so the mapping does not depend on the
     * order of Payment's parameters. A property added to this class but not listed here never
     * reaches Payment.
     */
    fun toDataEntity() = Payment(
        id = id,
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
}
