/*
 * Fetches a brand's update-blocker entries through NetworkBoundResource and turns the results into
 * domain entities. The binder turns the API's Single into a list, using an empty list when data or
 * whitelabels is absent, and converts it to an Observable. getUpdateBlockerWhitelabel takes each
 * Resource that fetchResource emits and rebuilds it with the same status, with
 * UpdateBlockerWhitelabelEntity items as its data.
 */
package com.brilatix.app.data.updateblocker.repositories

import com.brilatix.app.data.updateblocker.entities.UpdateBlockerWhitelabel
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import com.brilatix.services.UpdateBlockerRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Remote only: the entries are not cached, so the blocker always shows what the server answers
 * now. The query is the brand identifier.
 */
class UpdateBlockerRepositoryImpl @Inject constructor(
    private val service: UpdateBlockerApiService
) : NetworkBoundResource<String, List<UpdateBlockerWhitelabel>>(), UpdateBlockerRepository {

    /**
     * The base class asks for this binder. The query it receives is the brand identifier passed to
     * fetchResource in getUpdateBlockerWhitelabel.
     */
    override fun getRemoteResourceBinder(): RemoteResourceBinder<String, List<UpdateBlockerWhitelabel>> =
        object : RemoteResourceBinder<String, List<UpdateBlockerWhitelabel>>() {
            // A missing data or whitelabels key yields an empty list.
            override fun getResourceObservable(query: String): Observable<List<UpdateBlockerWhitelabel>> =
                service.getUpdateBlockerWhitelabels(query)
                    .map { it.data?.whitelabels.orEmpty() }
                    .toObservable()
        }

    /**
     * Data is converted for LOADING and ERROR as well, so any list attached to those states
     * reaches the caller. A null list stays null rather than becoming empty.
     */
    override fun getUpdateBlockerWhitelabel(brandIdentifier: String): Observable<Resource<List<UpdateBlockerWhitelabelEntity>>> =
        fetchResource(brandIdentifier).map { resource ->
            val data = resource.data?.map { it.toDomainEntity() }
            // The when is used as a value and has no else branch. A new Status value will
            // therefore not compile until it gets a branch here.
            when (resource.status) {
                Status.LOADING -> Resource.loading(data)
                Status.ERROR -> Resource.error(resource.error, data)
                Status.SUCCESS -> Resource.success(data)
            }
        }
}
