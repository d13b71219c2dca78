/*
 * Holds the parsed top-level route reply, whose "data" member carries the payload, and maps it
 * into the domain RouteResponseEntity.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RouteResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RouteResponse(
    @Json(name = "data")
    val responseData: RouteResponseData? = null
) : Serializable {

    /**
     * A missing payload stays null in the entity.
     */
    fun toDomainEntity(): RouteResponseEntity {
        return RouteResponseEntity(
            responseData = responseData?.toDomainEntity()
        )
    }
}
