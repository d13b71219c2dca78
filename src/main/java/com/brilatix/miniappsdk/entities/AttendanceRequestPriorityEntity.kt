package com.brilatix.miniappsdk.entities

import java.io.Serializable

/**
 * A priority (or approval status) an attendance request can have.
 */
data class AttendanceRequestPriorityEntity(
    val id: Long?,
    val uuid: String?,
    val description: String?,
    val name: String?
) : Serializable
