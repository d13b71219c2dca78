/*
 * Holds the parsed list-of-routes reply, with its payload under "data", and maps it into
 * RoutesResponseEntity.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RoutesResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RoutesResponse(
    @Json(name = "data")
    val responseData: RoutesResponseData? = null
) : Serializable {

    /**
     * An absent payload stays null in the entity.
     */
    fun toDomainEntity(): RoutesResponseEntity {
        return RoutesResponseEntity(
            responseData = responseData?.toDomainEntity()
        )
    }

}
