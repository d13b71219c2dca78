/*
 * Describes one shuttle stop as Moshi reads it from JSON, with every property nullable and
 * defaulting to null, so absent keys never fail parsing.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.StopEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Stop(
    @Json(name = "id") val id: String? = null,
    @Json(name = "path_id") val pathId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "schedule") val schedule: Any? = null,
    @Json(name = "custom_schedule") val customSchedule: List<CustomSchedule>? = null,
    @Json(name = "vehicles") val vehicles: List<Any>? = null,
) : Serializable {
    
    /**
     * Builds the domain StopEntity field by field; only customSchedule is converted per element,
     * while schedule and vehicles pass through untyped and a null list stays null.
     */
    fun toDomainEntity() = StopEntity(
        id = id,
        pathId = pathId,
        name = name,
        description = description,
        latitude = latitude,
        longitude = longitude,
        schedule = schedule,
        customSchedule = customSchedule?.map { it.toDomainEntity() },
        vehicles = vehicles
    )
}
