package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.PaymentAddCard
import java.io.Serializable

/**
 * A tokenized card to be stored as a payment method of the user.
 */
data class PaymentAddCardEntity(
    val paymentMethodType: String?,
    val paymentToken: String?,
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
    val cardLastFour: String?,
    val cardExpMonth: String?,
    val cardExpYear: String?
) : Serializable {

    /**
     * Positional, so the order must match the PaymentAddCard constructor.
     */
    fun toDataEntity() = PaymentAddCard(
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
