/*
 * Route with its paths. Conversion maps each PathEntity through its own toDataEntity and copies
 * the scalar fields in constructor order.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.Route
import java.io.Serializable

data class RouteEntity(
    val paths: List<PathEntity>?,
    val id: String?,
    val name: String?,
    val description: String?,
    val status: Int?
) : Serializable {
    fun toDataEntity(): Route {
        return Route(
            paths?.map { it.toDataEntity() },
            id,
            name,
            description,
            status
        )
    }
}
