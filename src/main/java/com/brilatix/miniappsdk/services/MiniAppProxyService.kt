/*
 * Retrofit interface for the proxy's one POST endpoint, whose reply is read into an untyped value.
 */
package com.brilatix.miniappsdk.services

import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The mini-app proxy: it makes the request described by the body's command on the mini-app
 * back-end and answers with that back-end's JSON.
 */
interface MiniAppProxyService {

    /**
     * The Authorization value is sent as given, scheme included; with the RxJava2 adapter a
     * non-2xx reply ends the Single with an HttpException.
     */
    @POST("api/mini-app-proxy/requests")
    @Headers("Content-Type: application/json")
    fun submitRequest(
        @Header("Authorization") authorization: String,
        @Body body: MiniAppRequestBody,
        @Header("Hqo-Trace-Id") traceId: String
    ): Single<Any>
}
