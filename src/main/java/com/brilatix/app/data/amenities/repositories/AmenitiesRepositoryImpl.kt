/*
 * Loads a building's amenity categories page by page through NetworkBoundResource. A remote binder
 * calls the amenities API, and a local binder reads and saves the categories through AmenityDao.
 * loadAmenitiesByCategory asks for 20 items per page and maps each Resource to domain entities.
 * The hasNext field is shared state: the remote binder sets it from each response's paging.next,
 * and once it is false any later call with a nonzero page emits AmenitiesAllEntitiesException. A
 * call with page 0 resets it, so pages are expected in order starting at 0.
 */
package com.brilatix.app.data.amenities.repositories

import com.brilatix.app.data.amenities.database.dao.AmenityDao
import com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb
import com.brilatix.app.data.amenities.entities.AmenitiesRequest
import com.brilatix.app.data.amenities.entities.AmenityCategory
import com.brilatix.app.data.amenities.services.AmenitiesApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.services.AmenitiesRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AmenitiesRepositoryImpl @Inject constructor(
        private val service: AmenitiesApiService,
        private val amenityDb: AmenityDao
) : NetworkBoundResource<AmenitiesRequest, List<AmenityCategory>>(), AmenitiesRepository {

    /**
     * True while the server may still have pages; it starts true so the first request always goes
     * out.
     */
    private var hasNext: Boolean = true

    override fun loadAmenitiesByCategory(
            buildingUuid: String,
            page: Int
    ): Observable<Resource<List<AmenityCategoryEntity>>> {
        // Page 0 starts a fresh listing, so an end-of-data state left by an earlier listing is
        // cleared.
        if (page == 0) {
            hasNext = true
        }
        if (hasNext) {
            // Offset is page times the page size; for example, page 2 requests limit 20 at offset
            // 40.
            return fetchResource(AmenitiesRequest(buildingUuid, 20, page * 20))
                    .map {
                        when (it.status) {
                            Status.LOADING -> {
                                // The loading state carries an empty list rather than any cached
                                // data.
                                Resource.loading(listOf())
                            }
                            Status.ERROR -> {
                                val exception = it.error
                                // Treated as an empty page rather than an error; Kotlin's first()
                                // in saveResource below throws this when the DAO result is empty.
                                if (exception is NoSuchElementException) {
                                    return@map Resource.success(listOf())
                                }
                                // Other errors keep whatever data the resource carried, converted
                                // to domain entities.
                                Resource.error(exception, it.data?.map { it.toDomainEntity() })
                            }
                            Status.SUCCESS -> {
                                Resource.success(it.data?.map { it.toDomainEntity() })
                            }
                        }
                    }
        } else {
            // Past the last page no request is made and the stream fails at once.
            return Observable.error(AmenitiesAllEntitiesException())
        }
    }

    override fun getLocalResourceBinder(): LocalResourceBinder<AmenitiesRequest, List<AmenityCategory>> {
        return object : LocalResourceBinder<AmenitiesRequest, List<AmenityCategory>> {
            override fun getResourceObservable(query: AmenitiesRequest): Observable<List<AmenityCategory>> {
                // On subscription, reads every stored category without using the query and
                // converts each row back to the data model.
                return Observable.fromCallable { amenityDb.readResource().map { it.toDataEntity() } }
            }

            override fun saveResource(query: AmenitiesRequest, resource: List<AmenityCategory>): Single<Long> {
                // Wraps each category in its database entity and returns the first value the DAO
                // gives back for the saved rows.
                return Single.fromCallable { amenityDb.saveResource(resource.map { AmenityCategoryDb(it) }).first() }
            }
        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<AmenitiesRequest, List<AmenityCategory>> {
        return object : RemoteResourceBinder<AmenitiesRequest, List<AmenityCategory>>() {
            override fun getResourceObservable(query: AmenitiesRequest): Observable<List<AmenityCategory>> {
                return service.getAmenitiesByCategory(query.buildingUuid, query.limit, query.offset)
                        .flatMapObservable {
                            val next = it?.paging?.next
                            // An absent or empty next link marks this response as the last page,
                            // so the next call with a nonzero page errors instead of fetching.
                            hasNext = next != null && next.isNotEmpty()
                            // Categories with no amenities are dropped and the rest ordered by
                            // categoryWeight; a null response body or amenities list emits an empty list.
                            Observable.just(it?.data?.amenities?.filter { it.amenities.isNullOrEmpty().not() }?.sortedBy { it.categoryWeight } ?: listOf())
                        }
            }
        }
    }

    /**
     * Emitted in place of a request once the previous response reported no next page.
     */
    class AmenitiesAllEntitiesException : RuntimeException()
}
