/*
 * Serves the public building list and the user's choice of building. Lists flow through the
 * NetworkBoundResource base: the remote binder fetches from the API service, the local binder
 * saves to and reads from the building DAO, and loadBuildings turns each emitted Resource into
 * domain entities while keeping its status. The other methods read or change the selected and
 * primary building UUIDs in the user-info DAO and resolve them to a stored building. Work runs on
 * the subscribeOnScheduler and observeOnScheduler schedulers, except the blocking lookup, which
 * uses the IO scheduler and waits.
 */
package com.brilatix.app.data.buildings.repositories

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.entities.UserUpdate
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.services.BuildingsPublicRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Both the network and local binders use the list of Building; loadBuildings emits the domain-side
 * Resource.
 */
private typealias NetworkResponse = List<Building>
private typealias EntityResponse = Resource<List<BuildingEntity>>

class BuildingsPublicRepositoryImpl @Inject constructor(
    private val buildingsService: BuildingsPublicApiService,
    private val userInfoDao: UserInfoDao,
    private val buildingsDao: BuildingDao,
    private val userInfoApiService: UserInfoApiService,
) : NetworkBoundResource<Unit, NetworkResponse>(), BuildingsPublicRepository {

    override fun getRemoteResourceBinder(): RemoteResourceBinder<Unit, NetworkResponse> =
        object : RemoteResourceBinder<Unit, NetworkResponse>() {
            override fun getResourceObservable(query: Unit): Observable<NetworkResponse> {
                // The service returns a Single, so its one list is re-emitted as a single-item
                // Observable, which is what the binder must return.
                return buildingsService.getBuildings()
                    .flatMapObservable { Observable.just(it) }
            }
        }

    override fun getLocalResourceBinder(): LocalResourceBinder<Unit, NetworkResponse> =
        object : LocalResourceBinder<Unit, NetworkResponse> {
            override fun saveResource(query: Unit, resource: NetworkResponse): Single<Long> {
                // Maps each Building to BuildingDb and saves them in one DAO call; the Single then
                // emits Long.MAX_VALUE, not a value from the DAO.
                return Single.fromCallable {
                    buildingsDao.saveResource(resource.map { BuildingDb(it) })
                    Long.MAX_VALUE
                }
            }

            override fun getResourceObservable(query: Unit): Observable<NetworkResponse> {
                // The DAO is read on each subscription, and the rows are mapped back to Building
                // so local and remote data share one type.
                return Observable.fromCallable {
                    buildingsDao.readResource().map { it.toDataEntity() }
                }
            }
        }

    override fun loadBuildings(): Observable<EntityResponse> {
        return fetchResource(Unit)
            .map { result ->
                val data = result.data?.map(Building::toDomainEntity)

                return@map when (result.status) {
                    Status.LOADING -> Resource.loading(data)
                    Status.ERROR -> Resource.error(result.error, data)
                    Status.SUCCESS -> Resource.success(data)
                }
            }
    }

    override fun updateDefaultBuildingUuid(
        buildingUuid: String,
        apiUpdate: Boolean
    ): Completable {
        // The selected UUID is written locally first; the profile request runs after it only when
        // apiUpdate is true, and the primary UUID is stored only after that request succeeds, so a
        // failed request leaves the selection changed but the primary unchanged.
        return Completable.fromAction { userInfoDao.updateSelectedBuildingUuid(buildingUuid) }
            .andThen(
                if (apiUpdate) {
                    userInfoApiService.updateUserProfile(
                        userUpdate = UserUpdate(defaultBuildingUuid = buildingUuid),
                        headers = emptyMap()
                    ).flatMapCompletable {
                        Completable.fromCallable {
                            userInfoDao.updatePrimaryBuildingUuid(buildingUuid)
                        }
                    }
                } else {
                    Completable.complete()
                }
            )
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    // Clears only the selected UUID, so getDefaultBuilding then falls back to the primary UUID.
    override fun resetSelectedBuildingUuid(): Completable {
        return Completable.fromCallable { userInfoDao.resetSelectedBuildingUuid() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    // Prefers the selected UUID over the primary one. If the lookup finds no building with a
    // non-blank uuid, the first stored building is used instead.
    override fun getDefaultBuilding(): Single<BuildingEntity> {
        return Single.fromCallable {
                userInfoDao.getSelectedBuildingUuid()
                    ?: userInfoDao.getPrimaryBuildingUuid()
                    ?: ""
            }
            .map { uuid -> buildingsDao.getBuilding(uuid) ?.takeIf { it.uuid.isNullOrBlank().not() }
                ?: buildingsDao.getBuildings().firstOrNull() }
            .map { it.toDataEntity() }
            .map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    // Same resolution as getDefaultBuilding, but the primary UUID is tried before the selected
    // one.
    override fun getPrimaryBuilding(): Single<BuildingEntity> {
        return Single.fromCallable {
                userInfoDao.getPrimaryBuildingUuid()
                    ?: userInfoDao.getSelectedBuildingUuid()
                    ?: ""
            }
            .map { uuid -> buildingsDao.getBuilding(uuid) ?.takeIf { it.uuid.isNullOrBlank().not() }
                ?: buildingsDao.getBuildings().firstOrNull() }
            .map { it.toDataEntity() }
            .map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    // Blocks the calling thread while the DAO reads run on the IO scheduler, and returns null when
    // the resolved uuid is blank or no building was found.
    override fun getBlockingDefaultBuildingUuid(): String? =
        Single.fromCallable {
            userInfoDao.getSelectedBuildingUuid()
                ?: userInfoDao.getPrimaryBuildingUuid()
                ?: ""
        }
            .map { uuid ->
                val building = buildingsDao.getBuilding(uuid) ?.takeIf { it.uuid.isNullOrBlank().not() }
                    ?: buildingsDao.getBuildings().firstOrNull()
                // A missing building becomes an empty string here, which the takeIf below turns
                // into null.
                building?.uuid.orEmpty()
            }
            .subscribeOn(Schedulers.io())
            .blockingGet()
            .takeIf { it.isNotBlank() }
}
