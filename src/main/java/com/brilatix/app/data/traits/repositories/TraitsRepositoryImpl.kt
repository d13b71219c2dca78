package com.brilatix.app.data.traits.repositories

import com.brilatix.app.data.traits.database.dao.TraitDao
import com.brilatix.app.data.traits.database.entities.TraitDb
import com.brilatix.app.data.traits.entities.Trait
import com.brilatix.app.data.traits.services.TraitsApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.services.TraitsRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class TraitsRepositoryImpl @Inject constructor(
    private val service: TraitsApiService,
    private val traitDb: TraitDao
) : NetworkBoundResource<String, List<Trait>>(), TraitsRepository {

    /**
     * A new binder object is built on every call; it holds no state of its own, only the
     * shared DAO.
     */
    override fun getLocalResourceBinder(): LocalResourceBinder<String, List<Trait>> =
        object : LocalResourceBinder<String, List<Trait>> {
            // fromCallable runs the DAO read lazily on whichever scheduler subscribes, not on the
            // caller's thread.
            override fun getResourceObservable(query: String): Observable<List<Trait>> =
                Observable.fromCallable { traitDb.readResource(query).map { it.toDataEntity() } }

            // Wipes every stored trait row before inserting, so the cache only ever holds the last
            // fetched building's traits. A null or empty resource leaves the table empty and the
            // Single emits 0.
            override fun saveResource(query: String, resource: List<Trait>?): Single<Long> =
                Completable.fromCallable { traitDb.clearUtilityButtonsDatabase() }
                    .andThen(Single.fromCallable {
                        // Stores the traits and yields the id of the first saved row
                        resource?.let { traits ->
                            traitDb.saveResource(
                                traits.map {
                                    // Each row is tagged with the query, which is the building
                                    // uuid, so readResource(query) can find it again.
                                    TraitDb(it, query)
                                }
                            ).firstOrNull()
                        } ?: 0L
                    })
        }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<String, List<Trait>> =
        object : RemoteResourceBinder<String, List<Trait>>() {
            // A missing data payload maps to an empty list of utility buttons.
            override fun getResourceObservable(query: String): Observable<List<Trait>> =
                service.getTraits(query).map<List<Trait>> { it.data?.utilityButtons ?: emptyList() }.toObservable()
        }

    /**
     * Every status is forwarded, and any cached data is converted to domain entities, so an error
     * can still carry stale traits.
     */
    override fun loadTraits(buildingUuid: String): Observable<Resource<List<TraitEntity>>> =
        fetchResource(buildingUuid).map { resources ->
            when (resources.status) {
                Status.LOADING -> {
                    Resource.loading(resources.data?.map {
                        it.toDomainEntity()
                    })
                }
                Status.ERROR -> {
                    Resource.error(resources.error, resources.data?.map { it.toDomainEntity() })
                }
                Status.SUCCESS -> {
                    Resource.success(resources.data?.map { it.toDomainEntity() })
                }
            }
        }
}
