package com.brilatix.app.data.payments.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Data class representing the validation state of the payment card fields.
 *
 * @property activeElement: The currently active element.
 * @property cardType: The card type.
 * @property validNumber: Indicates if the card number is valid.
 * @property numberLength: The length of the card number.
 * @property validCvv: Indicates if the CVV is valid.
 * @property cvvLength: The length of the CVV.
 * @property luhnValid: Indicates if the card number passes the Luhn check.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardValidation(
    @Json(name = "activeElement")
    var activeElement: String?,

    @Json(name = "cardType")
    var cardType: String?,

    @Json(name = "validNumber")
    var validNumber: Boolean?,

    @Json(name = "numberLength")
    var numberLength: Int?,

    @Json(name = "validCvv")
    var validCvv: Boolean?,

    @Json(name = "cvvLength")
    var cvvLength: Int?,

    @Json(name = "luhnValid")
    var luhnValid: Boolean?
) : Serializable
