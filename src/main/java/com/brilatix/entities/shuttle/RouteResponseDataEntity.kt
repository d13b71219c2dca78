/*
 * Wrapper around one optional RouteEntity whose conversion delegates to RouteEntity.toDataEntity,
 * passing null through unchanged.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RouteResponseData
import java.io.Serializable

data class RouteResponseDataEntity(
    val route: RouteEntity?
) : Serializable {
    fun toDataEntity(): RouteResponseData {
        return RouteResponseData(
            route?.toDataEntity()
        )
    }
}
