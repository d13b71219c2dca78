/*
 * Holds a response whose "data" object carries a card token, and maps it to TokenizeCardEntity
 * through the nested data's own mapping.
 */
package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.TokenizeCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TokenizeCard(
    @Json(name = "data")
    val data: TokenizeCardData
) : Serializable {
    fun toDomainEntity() = TokenizeCardEntity(
        data.toDomainEntity()
    )
}
