package com.brilatix.miniappsdk.entities

import java.io.Serializable

/**
 * An office attendance request of a user.
 */
data class OfficeRequestEntity(
    val uuid: String?,
    val userUuid: String?,
    val userFirstName: String?,
    val userLastName: String?,
    val companyUuid: String?,
    val buildingUuid: String?,
    val dateRequested: String?,
    val arrivalTime: String?,
    val priorityId: Int?,
    val reason: String?,
    val department: String?,
    val approvalStatusId: Int?,
    val agreements: Array<String>?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable
