/*
 * Loads an Organization for a building UUID through the fetch flow inherited from
 * NetworkBoundResource. The remote step of that flow calls the API service with the UUID as the
 * query.
 */
package com.brilatix.zensarix.data.organizations.repositories

import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.zensarix.data.organizations.entities.Organization
import com.brilatix.zensarix.data.organizations.services.OrganizationApiService
import com.brilatix.zensarix.services.OrganizationRepository

import io.reactivex.Observable

import javax.inject.Inject

class OrganizationRepositoryImpl @Inject constructor(
    private val service: OrganizationApiService
) : NetworkBoundResource<String, Organization>(), OrganizationRepository {

    /**
     * Supplies the remote step: the query string goes straight to getOrganization, and the result
     * is converted to an Observable.
     */
    override fun getRemoteResourceBinder() = object : RemoteResourceBinder<String, Organization>() {
        override fun getResourceObservable(query: String) =
            service.getOrganization(query).toObservable()
    }

    override fun getOrganizationByBuildingUuid(buildingUuid: String): Observable<Resource<Organization>> =
        fetchResource(buildingUuid).map {
            // Each emission becomes a new Resource with the same status, keeping the data and, for
            // ERROR, the error as well.
            when (it.status) {
                Status.LOADING -> Resource.loading(it.data)
                Status.ERROR -> Resource.error(it.error, it.data)
                Status.SUCCESS -> Resource.success(it.data)
            }
        }
}
