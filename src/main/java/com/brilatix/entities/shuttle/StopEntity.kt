/*
 * Carries one shuttle stop with every field nullable and converts it into the data-layer Stop
 * model.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.Stop
import java.io.Serializable

data class StopEntity(
    val id: String?,
    val pathId: String?,
    val name: String?,
    val description: String?,
    val latitude: Double?,
    val longitude: Double?,
    val schedule: Any?,
    val customSchedule: List<CustomScheduleEntity>?,
    val vehicles: List<Any>?
) : Serializable {

    /**
     * A null customSchedule stays null, otherwise each entry is converted; schedule and vehicles
     * are passed through as they are.
     */
    fun toDataEntity() = Stop(
        id = id,
        pathId = pathId,
        name = name,
        description = description,
        latitude = latitude,
        longitude = longitude,
        schedule = schedule,
        customSchedule = customSchedule?.map { it.toDataEntity() },
        vehicles = vehicles
    )
}
