package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.OfficeRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfficeRequest(
    @field:Json(name = "uuid")
    var uuid: String?,
    @field:Json(name = "user_uuid")
    var userUuid: String?,
    @field:Json(name = "user_first_name")
    var userFirstName: String?,
    @field:Json(name = "user_last_name")
    var userLastName: String?,
    @field:Json(name = "company_uuid")
    var companyUuid: String?,
    @field:Json(name = "building_uuid")
    var buildingUuid: String?,
    @field:Json(name = "date_requested")
    var dateRequested: String?,
    @field:Json(name = "arrival_time")
    var arrivalTime: String?,
    @field:Json(name = "priority_id")
    var priorityId: Int?,
    @field:Json(name = "reason")
    var reason: String?,
    @field:Json(name = "department")
    var department: String?,
    @field:Json(name = "approval_status_id")
    var approvalStatusId: Int?,
    @field:Json(name = "agreements")
    var agreements: Array<String>?,
    @field:Json(name = "created_at")
    var createdAt: String?,
    @field:Json(name = "updated_at")
    var updatedAt: String?,
    @field:Json(name = "deleted_at")
    var deletedAt: String?
) : Serializable {

    /**
     * Copies every property one-to-one by name with no conversion or defaults, so nulls and the
     * agreements array pass through as they are.
     */
    fun toDomainEntity(): OfficeRequestEntity {
        return OfficeRequestEntity(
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
            deletedAt = deletedAt,
        )
    }

    /**
     * Compares only uuid, userUuid, arrivalTime, priorityId and createdAt, ignoring reason,
     * approvalStatusId, agreements and the rest; this field set must match hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OfficeRequest

        if (uuid != other.uuid) return false
        if (userUuid != other.userUuid) return false
        if (arrivalTime != other.arrivalTime) return false
        if (priorityId != other.priorityId) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Folds the same five fields with multiplier 31, counting null as 0; for example, all five
     * null gives 0.
     */
    override fun hashCode(): Int {
        var result = uuid?.hashCode() ?: 0
        result = 31 * result + (userUuid?.hashCode() ?: 0)
        result = 31 * result + (arrivalTime?.hashCode() ?: 0)
        result = 31 * result + (priorityId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }
}
