/*
 * Fetches the farm list from the remote service through the NetworkBoundResource base class and
 * maps each emitted Resource to domain entities. The binder supplies the network call by turning
 * the service result into an Observable. loadFarms starts the fetch with Unit as the query,
 * because the request takes no parameters.
 */
package com.brilatix.app.data.farms.repositories

import com.brilatix.app.data.farms.entities.Farm
import com.brilatix.app.data.farms.services.FarmsApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.services.FarmsRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

class FarmsRepositoryImpl @Inject constructor(
        private val service: FarmsApiService) : NetworkBoundResource<Unit, List<Farm>>(), FarmsRepository{
    override fun getRemoteResourceBinder(): RemoteResourceBinder<Unit, List<Farm>> =
            object : RemoteResourceBinder<Unit, List<Farm>>() {
                override fun getResourceObservable(query: Unit) = service.getFarms().toObservable()
            }

    override fun loadFarms(): Observable<Resource<List<FarmEntity>>> =
            fetchResource(Unit).map(::toEntityResource)

    /**
     * Keeps the status and error and converts any data present, so a loading or error state that
     * carries earlier farms still passes them on. Null data stays null.
     */
    private fun toEntityResource(result: Resource<List<Farm>>) = when (result.status) {
        Status.LOADING -> Resource.loading(result.data?.map { it.toDomainEntity() })

        Status.ERROR -> Resource.error(result.error, result.data?.map { it.toDomainEntity() })

        Status.SUCCESS -> Resource.success(result.data?.map { it.toDomainEntity() })
    }
}
