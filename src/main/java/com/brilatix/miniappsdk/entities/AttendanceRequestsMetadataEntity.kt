package com.brilatix.miniappsdk.entities

import java.io.Serializable

/**
 * Capacity of the building for a date and how many requests are approved for it.
 */
data class AttendanceRequestsMetadataEntity(
    val buildingCapacity: Int?,
    val approvedRequestsCount: Int?
) : Serializable
