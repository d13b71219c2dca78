package com.brilatix.app.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates CardStatusResponseJsonAdapter from this annotation.
 */
@JsonClass(generateAdapter = true)
data class CardStatusResponse (

    @Json(name = "data")
    val data: Data? = null
) : Serializable {

    /**
     * A null data field maps to a null domain data field.
     */
    fun toDomainEntity() = CardStatusResponseEntity(
        dataEntity = data?.toDomainEntity()
    )
}
