/*
 * Boundary between callers and the Retrofit proxy service for mini-app commands.
 */
package com.brilatix.miniappsdk.repository

import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody

import io.reactivex.Single

/**
 * Single<Any> because the returned JSON has no fixed shape.
 */
interface MiniAppProxyRepository {

    /**
     * Sends the mini-app's command through the proxy as the user the token belongs to; the answer
     * is the mini-app back-end's JSON, parsed into maps, lists and primitives.
     */
    fun submitRequest(token: String, body: MiniAppRequestBody, traceId: String): Single<Any>
}
