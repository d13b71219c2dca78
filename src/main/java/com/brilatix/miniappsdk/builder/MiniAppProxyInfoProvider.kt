/*
 * A callback-based source of request context for the mini-app proxy.
 */
package com.brilatix.miniappsdk.builder

/**
 * Supplies the proxy with who is asking and where; each answer arrives through its callback as a
 * flat map of string values.
 */
interface MiniAppProxyInfoProvider {

    /**
     * Token, trace id, user and building uuids that go with each proxy request.
     */
    fun getProxyInfo(proxyInfoCallback: (Map<String, String>) -> Unit)

    /**
     * Answers asynchronously through userCallback instead of returning a value.
     */
    fun getUser(userCallback: (Map<String, String>) -> Unit)

    /**
     * Answers through buildingCallback in the same way.
     */
    fun getBuilding(buildingCallback: (Map<String, String>) -> Unit)
}
