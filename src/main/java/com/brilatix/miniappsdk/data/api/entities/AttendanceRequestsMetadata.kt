/*
 * API shape of attendance request metadata, mapping snake_case keys for building capacity and
 * approved request count onto two nullable Ints.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AttendanceRequestsMetadata (
    @Json(name = "building_capacity")
    var buildingCapacity: Int?,

    @Json(name = "approved_requests_count")
    var approvedRequestsCount: Int?
) : Serializable {
    /**
     * Both values pass through, nulls included.
     */
    fun toDomainEntity() = AttendanceRequestsMetadataEntity(buildingCapacity, approvedRequestsCount)
}
