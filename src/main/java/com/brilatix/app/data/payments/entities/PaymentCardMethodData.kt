/*
 * Holds a nullable token and PaymentCardMethod under JSON keys token and paymentMethod, and is
 * Java-serializable.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PaymentCardMethodData(
    @Json(name = "token")
    var token: String?,
    @Json(name = "paymentMethod")
    var paymentMethod: PaymentCardMethod?
) : Serializable
