/*
 * Holds the optional time string of a shuttle custom schedule as read from JSON, and copies it
 * unchanged into the domain CustomScheduleEntity.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.CustomScheduleEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomSchedule(
    @Json(name = "time") val time: String? = null
) : Serializable {

    fun toDomainEntity() = CustomScheduleEntity(time)
}
