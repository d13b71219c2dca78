/*
 * Holds the fields of an office creation request, each nullable and bound to a snake_case JSON key
 * by @Json, with equality, hashing and the text form written by hand.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeCreateRequest(
    @Json(name = "company_uuid") var companyUuid: String?,
    @Json(name = "building_uuid") var buildingUuid: String?,
    @Json(name = "date_requested") var dateRequested: String?,
    @Json(name = "arrival_time") var arrivalTime: String?,
    @Json(name = "priority_id") var priorityId: Int?,
    @Json(name = "reason") var reason: String?,
    @Json(name = "department") var department: String?,
    @Json(name = "agreements") var agreements: Array<String>?
) {
    /**
     * Equality compares only companyUuid, buildingUuid, dateRequested and priorityId, so two
     * requests that differ only in arrival time, reason, department or agreements count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                other as OfficeCreateRequest
                when {
                    companyUuid != other.companyUuid -> false
                    buildingUuid != other.buildingUuid -> false
                    dateRequested != other.dateRequested -> false
                    priorityId != other.priorityId -> false
                    else -> true
                }
            }
        }
    }

    /**
     * Uses the same four fields as equals so that equal objects hash alike; Kotlin's hashCode on a
     * null value gives 0, so null fields are handled.
     */
    override fun hashCode(): Int {
        var result = companyUuid.hashCode()
        result = 31 * result + buildingUuid.hashCode()
        result = 31 * result + dateRequested.hashCode()
        result = 31 * result + priorityId.hashCode()
        return result
    }

    /**
     * contentToString prints the array's elements, or null when agreements is null, instead of the
     * array's identity.
     */
    override fun toString(): String {
        return "OfficeCreateRequest(companyUuid=$companyUuid, buildingUuid=$buildingUuid, " +
                "dateRequested=$dateRequested, arrivalTime=$arrivalTime, priorityId=$priorityId, " +
                "reason=$reason, department=$department, agreements=${agreements.contentToString()})"
    }
}
