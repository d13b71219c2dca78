/*
 * Repository boundary for office attendance with the same operations as OfficeProxyApiService, but
 * replies in the entity types of the entities package; only createOrUpdateOfficeRequest still
 * takes an API entity.
 */
package com.brilatix.miniappsdk.services

import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.brilatix.miniappsdk.entities.OfficeRequestEntity

import io.reactivex.Single

interface OfficeRequestsRepository {

    /**
     * Arguments follow the service's query order: date, user, company, building.
     */
    fun loadAttendanceRequests(
        date: String,
        userUuid: String,
        companyUuid: String,
        buildingUuid: String
    ): Single<List<OfficeRequestEntity>>

    fun createOrUpdateOfficeRequest(officeRequest: OfficeCreateRequest): Single<OfficeRequestEntity>

    fun loadAttendancePolicy(companyUuid: String): Single<List<AttendanceTermEntity>>

    fun loadAttendancePriorities(): Single<List<AttendanceRequestPriorityEntity>>

    /**
     * Approval statuses reuse the priority entity, as the service reuses its type.
     */
    fun getRequestsApprovalStatuses(): Single<List<AttendanceRequestPriorityEntity>>

    fun getAttendanceRequestsMetadata(
        date: String,
        companyUuid: String,
        buildingUuid: String
    ): Single<AttendanceRequestsMetadataEntity>
}
