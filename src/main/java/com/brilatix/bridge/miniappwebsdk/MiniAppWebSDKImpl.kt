/*
 * Implements the web mini app SDK by passing each call straight to the injected
 * MiniAppProxyManager, adding no caching, threading or error handling of its own. Results,
 * schedulers and failures are therefore whatever the proxy manager's methods produce. The Dagger
 * or javax.inject constructor lets the manager be supplied by the dependency graph.
 */
package com.brilatix.bridge.miniappwebsdk

import com.brilatix.miniappsdk.MiniAppProxyManager

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class MiniAppWebSDKImpl @Inject constructor(
        private val proxyManager: MiniAppProxyManager
) : MiniAppWebSDK {

    override fun init(appUuid: String): Single<String> = proxyManager.initWeb(appUuid)

    /**
     * Unlike the other calls, this returns the token synchronously on the caller's thread rather
     * than as a Single.
     */
    override fun getJWTToken(): String = proxyManager.getJWTTokenForWeb()

    override fun getUser(): Single<String> = proxyManager.getUserForWeb()

    override fun getCurrentBuilding(): Single<String> = proxyManager.getCurrentBuildingForWeb()

    override fun getBuildings(): Single<String> = proxyManager.getBuildingsForWeb()

    override fun getStorageObject(key: String): Single<String> = proxyManager.getStorageObjectForWeb(key)

    override fun setStorageObject(key: String, value: String): Completable = proxyManager.setStorageObjectForWeb(key, value)

    override fun getPaymentMethods(): Single<String> = proxyManager.getPaymentsMethods()

    override fun tokenizePaymentCard(cardId: Long, gatewayId: Long): Single<String> = proxyManager.tokenizePaymentCard(cardId, gatewayId)
}
