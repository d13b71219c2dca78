/*
 * Receives the parsed bridge requests from SdkWebAppInterface, one method per request, with
 * arguments already taken from the page's JSON.
 */
package com.brilatix.modules.webview.sdk.webinterface

interface SdkWebAppInterfaceCallback {
    fun init(appUUID: String)

    fun getJwt()

    fun getUser()

    fun getBuilding()

    fun getBuildings()

    fun getStorage(key: String)

    fun setStorage(key: String, value: String)

    fun getPaymentMethods()

    fun tokenizeCard(cardId: Long, gatewayId: Long)

    fun back()
}
