/*
 * Implements the office-requirements contract by forwarding each call to OfficeRequestsRepository,
 * with the same arguments in the same order, and returning the repository's Single unchanged. No
 * mapping, caching or retry is added, so scheduling and errors are whatever the repository's
 * Singles carry. Dagger creates it through constructor injection.
 */
package com.brilatix.miniappsdk.data.api

import com.brilatix.miniappsdk.OfficeRequirementsProxyManager
import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.brilatix.miniappsdk.entities.OfficeRequestEntity
import com.brilatix.miniappsdk.services.OfficeRequestsRepository

import io.reactivex.Single

import javax.inject.Inject

/**
 * Delegates to the office requests repository, which already moves the work off the main thread.
 */
class OfficeRequirementsProxyManagerImpl @Inject constructor(
    private val repository: OfficeRequestsRepository
) : OfficeRequirementsProxyManager {

    /**
     * The arguments keep the order date, user, company, building on both sides. All four are
     * Strings, so swapping two of them would compile without any warning.
     */
    override fun loadAttendanceRequests(
        date: String,
        userUuid: String,
        companyUuid: String,
        buildingUuid: String
    ): Single<List<OfficeRequestEntity>> =
        repository.loadAttendanceRequests(date, userUuid, companyUuid, buildingUuid)

    /**
     * Any failure of the create or update reaches the caller as an error from this Single.
     */
    override fun createOrUpdateOfficeRequest(officeRequest: OfficeCreateRequest): Single<OfficeRequestEntity> =
        repository.createOrUpdateOfficeRequest(officeRequest)

    override fun loadAttendancePolicy(companyUuid: String): Single<List<AttendanceTermEntity>> =
        repository.loadAttendancePolicy(companyUuid)

    override fun loadAttendancePriorities(): Single<List<AttendanceRequestPriorityEntity>> =
        repository.loadAttendancePriorities()

    override fun getRequestsApprovalStatuses(): Single<List<AttendanceRequestPriorityEntity>> =
        repository.getRequestsApprovalStatuses()

    /**
     * The same as loadAttendanceRequests, but without a user uuid.
     */
    override fun getAttendanceRequestsMetadata(
        date: String,
        companyUuid: String,
        buildingUuid: String
    ): Single<AttendanceRequestsMetadataEntity> =
        repository.getAttendanceRequestsMetadata(date, companyUuid, buildingUuid)
}
