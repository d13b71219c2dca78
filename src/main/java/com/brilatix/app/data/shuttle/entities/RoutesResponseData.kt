/*
 * Wraps the optional "routes" array and converts it for the domain layer.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RoutesResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RoutesResponseData(
    @Json(name = "routes")
    val routes: List<Route>? = null
) : Serializable {
    /**
     * Routes are converted in order, so null stays null and an empty list stays empty.
     */
    fun toDomainEntity(): RoutesResponseDataEntity {
        return RoutesResponseDataEntity(
            routes = routes?.map { it.toDomainEntity() }
        )
    }
}
