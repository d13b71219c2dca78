/*
 * Carries the fields of an add-office request as nullable values and maps them one-to-one into the
 * data-layer AddOfficeRequestBody.
 */
package com.brilatix.entities.officecapacity

import com.brilatix.app.data.officecapacity.entities.AddOfficeRequestBody
import java.io.Serializable

data class AddOfficeRequestBodyEntity(
    val companyUuid: String?,
    val buildingUuid: String?,
    val department: String?,
    val dateRequested: String?,
    val arrivalTime: String?,
    val priorityId: Int?,
    val reason: String?,
    val agreements: List<String>?
) : Serializable {
    /**
     * Positional arguments must stay in the constructor's order; null fields pass through
     * unchanged.
     */
    fun toDataEntity(): AddOfficeRequestBody {
        return AddOfficeRequestBody(
            companyUuid,
            buildingUuid,
            department,
            dateRequested,
            arrivalTime,
            priorityId,
            reason,
            agreements
        )
    }
}
