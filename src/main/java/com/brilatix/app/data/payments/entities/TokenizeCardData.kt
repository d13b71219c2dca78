/*
 * Decodes a non-null token from JSON and wraps it as a TokenizeCardDataEntity for the domain
 * layer; a missing token fails decoding.
 */
package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.TokenizeCardDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TokenizeCardData(
    @Json(name = "token")
    val token: String
) : Serializable {
    fun toDomainEntity() = TokenizeCardDataEntity(token)
}
