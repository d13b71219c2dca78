package com.brilatix.app.data.payments.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A validation error reported by the card form script.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardError(
    @Json(name = "key")
    var key: String?,
    @Json(name = "message")
    var message: String?,
    @Json(name = "attribute")
    var attribute: String?
) : Serializable
