package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * An office attendance request of one user for one day.
 */
@JsonClass(generateAdapter = true)
data class OfficeRequest(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "user_uuid") val userUuid: String? = null,
    @Json(name = "user_first_name") val userFirstName: String? = null,
    @Json(name = "user_last_name") val userLastName: String? = null,
    @Json(name = "company_uuid") val companyUuid: String? = null,
    @Json(name = "building_uuid") val buildingUuid: String? = null,
    @Json(name = "date_requested") val dateRequested: String? = null,
    @Json(name = "arrival_time") val arrivalTime: String? = null,
    @Json(name = "priority_id") val priorityId: Int? = null,
    @Json(name = "reason") val reason: String? = null,
    @Json(name = "department") val department: String? = null,
    @Json(name = "approval_status_id") val approvalStatusId: Int? = null,
    @Json(name = "agreements") val agreements: List<String>? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "deleted_at") val deletedAt: String? = null
) : Serializable {
    /**
     * Date and time fields stay raw strings and ids stay nullable Ints. No parsing or defaulting
     * happens, so whatever the server sent, including null, reaches OfficeRequestEntity as it is.
     */
    fun toDomainEntity() = OfficeRequestEntity(
        uuid = uuid,
        userUuid = userUuid,
        userFirstName = userFirstName,
        userLastName = userLastName,
        companyUuid = companyUuid,
        buildingUuid = buildingUuid,
        dateRequested = dateRequested,
        arrivalTime = arrivalTime,
        priorityId = priorityId,
        reason = reason,
        department = department,
        approvalStatusId = approvalStatusId,
        agreements = agreements,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
    )
}
