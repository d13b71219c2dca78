/*
 * Holds a list of routes. Conversion maps each RouteEntity in order and keeps a null list null.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RoutesResponseData
import java.io.Serializable

data class RoutesResponseDataEntity(
    val routes: List<RouteEntity>?
) : Serializable {
    fun toDataEntity(): RoutesResponseData {
        return RoutesResponseData(
            routes?.map { it.toDataEntity() }
        )
    }
}
