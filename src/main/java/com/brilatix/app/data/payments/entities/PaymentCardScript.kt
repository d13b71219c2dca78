/*
 * Holds the three parts of a card-tokenization response (errors, validation details and the
 * tokenized payment method) and flattens the nested payment method into the domain add-card
 * entity.
 */
package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.PaymentAddCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * The generateAdapter flag has Moshi generate this class's JSON adapter at build time.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardScript (
    @Json(name = "errors")
    var errors: List<PaymentCardError>?,

    @Json(name = "validation")
    var validation: PaymentCardValidation?,

    @Json(name = "paymentMethodData")
    var paymentMethodData: PaymentCardMethodData?
) : Serializable {
    /**
     * Each field is read through safe calls, so a null paymentMethodData or paymentMethod yields
     * an entity whose card and address fields are all null instead of throwing.
     */
    fun toPaymentAddCardEntity(): PaymentAddCardEntity {
        val paymentMethod = paymentMethodData?.paymentMethod

        val paymentMethodType = paymentMethod?.paymentMethodType
        val cardToken = paymentMethod?.token

        val fullName = paymentMethod?.fullName
        val addressCity = paymentMethod?.city
        val addressCountry = paymentMethod?.country
        val addressLine1 = paymentMethod?.address1
        val addressLine2 = paymentMethod?.address2
        val addressState = paymentMethod?.state
        val addressZip = paymentMethod?.zip

        val brand = paymentMethod?.cardType
        val lastFour = paymentMethod?.lastFourDigits
        // Expiry numbers become plain strings without padding: month 3 and year 2027 give "3" and
        // "2027".
        val expMonth = paymentMethod?.month?.toString()
        val expYear = paymentMethod?.year?.toString()

        // Arguments are positional, so their order must match the constructor. The country value
        // fills two slots, and a fixed string literal takes the third.
        return PaymentAddCard(
            paymentMethodType,
            cardToken,
            "Spreedly",

            fullName,
            addressCity,
            addressCountry,
            addressLine1,
            addressLine2,
            addressState,
            addressZip,

            addressCountry,
            brand,
            lastFour,
            expMonth,
            expYear
        ).toDomainEntity()
    }
}
