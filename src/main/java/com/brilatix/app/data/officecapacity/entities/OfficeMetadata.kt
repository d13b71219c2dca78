/*
 * Moshi-read daily capacity figures; both counts default to null when absent from the JSON, so a
 * partial response still parses.
 */
package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Capacity of the building for a day and how many requests are already approved.
 */
@JsonClass(generateAdapter = true)
data class OfficeMetadata(
    @Json(name = "building_capacity") val buildingCapacity: Int? = null,
    @Json(name = "approved_requests_count") val approvedRequestsCount: Int? = null
) : Serializable {
    /**
     * Passes both counts through unchanged; no remaining-capacity value is computed here.
     */
    fun toDomainEntity() = OfficeMetadataEntity(
        buildingCapacity = buildingCapacity,
        approvedRequestsCount = approvedRequestsCount
    )
}
