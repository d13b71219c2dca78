/*
 * Wraps optional offer data read from JSON and converts it into the domain OfferResponseEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.OfferResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfferResponse (
    @Json(name = "data") val data: OfferData? = null
) : Serializable {

    /**
     * A null data becomes a null field in the entity rather than an error.
     */
    fun toDomainEntity(): OfferResponseEntity {
        return OfferResponseEntity(data?.toDomainEntity())
    }
}
