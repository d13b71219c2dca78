/*
 * Holds the JSON form of a tracking event, whose two fields are both optional, and maps it to the
 * domain TrackEntity.
 */
package com.brilatix.app.data.track.entities

import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.entities.track.TrackEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
internal data class Track(
    @Json(name = "event_type") val eventType: String? = null,
    @Json(name = "properties") val properties: Map<String, Any>? = null
) : Serializable {
    /**
     * valueOf needs an exact enum constant name and throws IllegalArgumentException otherwise; a
     * null event type stays null.
     */
    fun toDomainEntity(): TrackEntity =
        TrackEntity(
            eventType = eventType?.let { TrackEventType.valueOf(it) },
            properties = properties
        )
}
