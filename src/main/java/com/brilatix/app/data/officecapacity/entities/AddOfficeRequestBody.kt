package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Body of a new office attendance request.
 */
@JsonClass(generateAdapter = true)
data class AddOfficeRequestBody(
    @Json(name = "company_uuid") val companyUuid: String?,
    @Json(name = "building_uuid") val buildingUuid: String?,
    @Json(name = "department") val department: String?,
    @Json(name = "date_requested") val dateRequested: String?,
    @Json(name = "arrival_time") val arrivalTime: String?,
    @Json(name = "priority_id") val priorityId: Int?,
    @Json(name = "reason") val reason: String?,
    @Json(name = "agreements") val agreements: List<String>?
) : Serializable
