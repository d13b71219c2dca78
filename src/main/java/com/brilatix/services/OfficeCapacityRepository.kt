/*
 * Office attendance requests: listing and adding them, plus the company agreements, priorities and
 * approval statuses used with them.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Office attendance requests. Approval statuses come in the same shape as priorities.
 */
interface OfficeCapacityRepository {
    /**
     * getOfficeRequests and getOfficeRequestsMetadata take the same query entity, so one filter
     * drives both the list and its metadata.
     */
    fun getOfficeRequests(entity: GetOfficeRequestEntity): Observable<Resource<List<OfficeRequestEntity>>>
    fun addOfficeRequest(body: AddOfficeRequestBodyEntity): Single<OfficeRequestEntity>
    /**
     * Agreements are looked up per company, not per building.
     */
    fun getOfficeAgreements(companyUuid: String): Single<List<OfficeAgreementEntity>>
    fun getOfficePriorities(): Single<List<OfficePriorityEntity>>
    fun getOfficeApprovalStatuses(): Single<List<OfficePriorityEntity>>
    /**
     * A one-shot Single, unlike the Resource stream of the request list.
     */
    fun getOfficeRequestsMetadata(entity: GetOfficeRequestEntity): Single<OfficeMetadataEntity>
}
