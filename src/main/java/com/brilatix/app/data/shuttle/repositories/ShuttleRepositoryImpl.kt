/*
 * Supplies shuttle routes, paths and stops to callers as domain entities by calling
 * ShuttleApiService and converting each response. The route list goes through the
 * NetworkBoundResource base: the binder supplies the remote observable, fetchResource wraps its
 * results in Resource values, and loadRoutes converts their payloads. The single-item loaders call
 * the service directly, subscribing and observing on the subscribeOnScheduler and
 * observeOnScheduler schedulers, and unwrap the nested entity from responseData.
 */
package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.entities.Route
import com.brilatix.app.data.shuttle.services.ShuttleApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.shuttle.PathEntity
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.services.ShuttleRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ShuttleRepositoryImpl @Inject constructor(private val service: ShuttleApiService ): NetworkBoundResource<Unit, List<Route>>(), ShuttleRepository {

    /**
     * The query type is Unit because the route list takes no parameters; each response is reduced
     * to its responseData.routes list.
     */
    override fun getRemoteResourceBinder(): RemoteResourceBinder<Unit, List<Route>> {
        return object : RemoteResourceBinder<Unit, List<Route>>() {
            override fun getResourceObservable(query: Unit): Observable<List<Route>> =
                service.getRoutes().map{it.responseData?.routes}
        }
    }

    override fun loadRoutes(): Observable<Resource<List<RouteEntity>>> =
            fetchResource(Unit).map {
                // The payload is converted for LOADING and ERROR as well, so any data already
                // present travels with those states; a null payload stays null.
                val data = it.data?.map{route -> route.toDomainEntity()}
                when (it.status) {
                    Status.LOADING -> Resource.loading(data)
                    Status.SUCCESS -> Resource.success(data)
                    // The error is passed on unchanged alongside the converted data.
                    Status.ERROR -> Resource.error(it.error, data)
                }
            }

    override fun loadRoute(routeId: String): Single<RouteEntity> =
        service.getRoute(routeId)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map{route -> route.responseData?.route?.toDomainEntity()}

    override fun loadInboundOutboundRoutes(
        routeId: String,
        pathId: String
    ): Single<PathEntity> =
        service.getInboundOutboundRoutes(routeId, pathId)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map{path -> path.responseData?.path?.toDomainEntity()}

    override fun loadStop(
        routeId: String,
        pathId: String,
        stopId: String
    ): Single<StopEntity> =
        service.getStop(routeId, pathId, stopId)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map{stop -> stop.responseData?.stop?.toDomainEntity()}

}
