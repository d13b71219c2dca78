/*
 * Serves single events by uuid by plugging a database binder and an API binder into
 * NetworkBoundResource, whose fetchResource decides how the two are combined. loadEvent then maps
 * the resulting data-layer Event resources to domain EventEntity resources. The attendance accept
 * and cancel calls go straight to the API service, and this class does not store their results.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb
import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.services.EventsRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class EventsRepositoryImpl @Inject constructor(
    private val service: HomeScreenContentApiService,
    private val dao: EventsDao
) : NetworkBoundResource<String, Event>(), EventsRepository {

    override fun getLocalResourceBinder() = object : LocalResourceBinder<String, Event> {
        // fromCallable defers the DAO read until subscription and runs it on the subscribing
        // thread; the stored row is converted back into a data Event.
        override fun getResourceObservable(query: String): Observable<Event> =
            Observable.fromCallable { dao.readResource(query).toDataEntity() }

        override fun saveResource(query: String, resource: Event): Single<Long> =
            Single.fromCallable { dao.saveResource(EventPostDb(resource)) }
    }

    override fun getRemoteResourceBinder() = object : RemoteResourceBinder<String, Event>() {
        override fun getResourceObservable(query: String) = service.getEvent(query).toObservable()
    }

    override fun loadEvent(eventUuid: String): Observable<Resource<EventEntity>> =
        fetchResource(eventUuid).map {
            // The status is carried over unchanged, while the payload, which may be null, is
            // converted to the domain type only when present.
            it.data.let { data ->
                when (it.status) {
                    Status.LOADING -> Resource.loading(data?.toDomainEntity())
                    Status.ERROR -> Resource.error(it.error, data?.toDomainEntity())
                    Status.SUCCESS -> Resource.success(data?.toDomainEntity())
                }
            }
        }

    /**
     * Maps the API response to its domain form, then subscribes and observes on
     * subscribeOnScheduler and observeOnScheduler; cancelAttendance below follows the same
     * pattern.
     */
    override fun acceptAttendance(buildingUuid: String, eventUuid: String) =
        service.acceptAttendance(buildingUuid, eventUuid)
            .map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun cancelAttendance(eventUuid: String) =
        service.cancelAttendance(eventUuid)
            .map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
}
