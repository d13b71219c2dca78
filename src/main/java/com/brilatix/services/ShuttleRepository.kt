/*
 * Shuttle data from all routes down to one stop, each level addressed by the ids above it.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.shuttle.PathEntity
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity

import io.reactivex.Observable
import io.reactivex.Single

interface ShuttleRepository {
    fun loadRoutes(): Observable<Resource<List<RouteEntity>>>
    fun loadRoute(routeId: String): Single<RouteEntity>
    fun loadInboundOutboundRoutes(routeId: String, pathId: String): Single<PathEntity>
    /**
     * A stop is found by route, path and stop id together, so the caller must carry all three.
     */
    fun loadStop(routeId: String, pathId: String, stopId: String): Single<StopEntity>
}
