/*
 * Declares the shuttle REST calls for Retrofit. Each path is relative to the client's base URL and
 * is built by nesting route, path and stop ids.
 */
package com.brilatix.app.data.shuttle.services

import com.brilatix.app.data.shuttle.entities.InboundOutboundRoutesResponse
import com.brilatix.app.data.shuttle.entities.RouteResponse
import com.brilatix.app.data.shuttle.entities.RoutesResponse
import com.brilatix.app.data.shuttle.entities.StopResponse

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface ShuttleApiService {

    /**
     * An Observable, because the repository's remote binder maps it straight into its stream.
     */
    @GET("api/shuttle/routes")
    fun getRoutes(): Observable<RoutesResponse>

    /**
     * Retrofit URL-encodes each path id, so a slash inside an id stays in its segment instead of
     * adding one.
     */
    @GET("api/shuttle/routes/{routeId}")
    fun getRoute(@Path("routeId") routeId: String): Single<RouteResponse>

    @GET("api/shuttle/routes/{routeId}/paths/{pathId}")
    fun getInboundOutboundRoutes(
        @Path("routeId") routeId: String,
        @Path("pathId") pathId: String
    ): Single<InboundOutboundRoutesResponse>

    /**
     * Returns a Single, so each subscription makes one request and emits either one parsed
     * response or an error.
     */
    @GET("api/shuttle/routes/{routeId}/paths/{pathId}/stops/{stopId}")
    fun getStop(
        @Path("routeId") routeId: String,
        @Path("pathId") pathId: String,
        @Path("stopId") stopId: String
    ): Single<StopResponse>
}
