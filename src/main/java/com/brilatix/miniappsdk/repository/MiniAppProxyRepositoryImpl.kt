/*
 * Forwards a mini-app command to the proxy service, turning the bare token into an Authorization
 * value.
 */
package com.brilatix.miniappsdk.repository

import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody
import com.brilatix.miniappsdk.services.MiniAppProxyService

import io.reactivex.Single

import javax.inject.Inject

/**
 * Threading is left to the caller (MiniAppProxyManagerImpl subscribes on io and observes on main).
 */
class MiniAppProxyRepositoryImpl @Inject constructor(
    private val service: MiniAppProxyService
) : MiniAppProxyRepository {

    /**
     * The prefix is added here, so callers pass the token alone: abc is sent as "bearer abc".
     */
    override fun submitRequest(token: String, body: MiniAppRequestBody, traceId: String): Single<Any> =
        service.submitRequest("bearer $token", body, traceId)
}
