/*
 * Contract for fetching a building's safety Organization by UUID; results arrive as a stream of
 * Resource values that callers subscribe to.
 */
package com.brilatix.zensarix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.zensarix.data.organizations.entities.Organization
import io.reactivex.Observable

interface OrganizationRepository {

    /**
     * The safety organization of a building: loading first, then success or error.
     */
    fun getOrganizationByBuildingUuid(buildingUuid: String): Observable<Resource<Organization>>
}
