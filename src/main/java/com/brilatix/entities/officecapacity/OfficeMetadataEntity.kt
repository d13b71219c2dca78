package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * Attendance figures of a building for one day: new requests are offered while the approved ones
 * stay below the capacity.
 */
data class OfficeMetadataEntity(
    val buildingCapacity: Int?,
    val approvedRequestsCount: Int?
) : Serializable
