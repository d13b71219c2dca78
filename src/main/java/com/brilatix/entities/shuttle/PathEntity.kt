/*
 * Serializable path with its stops and flags, mapped field by field into the data-layer Path. Each
 * stop is converted through StopEntity.toDataEntity.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.Path
import java.io.Serializable

data class PathEntity(
    val stops: List<StopEntity>?,
    val id: String?,
    val name: String?,
    val routeId: String?,
    val active: Boolean?,
    val schedule: String?,
    val hideDetails: Boolean?,
    val customSchedule: Any?
) : Serializable {
    fun toDataEntity(): Path {
        return Path(
            stops?.map { it.toDataEntity() },
            id,
            name,
            routeId,
            active,
            schedule,
            hideDetails,
            customSchedule
        )
    }
}
