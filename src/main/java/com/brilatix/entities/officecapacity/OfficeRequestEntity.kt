package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * A user's request to attend the office on a day; priorityId and approvalStatusId refer to
 * OfficePriorityEntity ids.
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
    val agreements: List<String>?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable
