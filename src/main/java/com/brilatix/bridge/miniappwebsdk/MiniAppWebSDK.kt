/*
 * Declares the string-based calls a web mini app can make for the token, user, buildings,
 * key-value storage and payment data, each delivered as Rx Single or Completable.
 */
package com.brilatix.bridge.miniappwebsdk

import io.reactivex.Completable
import io.reactivex.Single

interface MiniAppWebSDK {

    fun init(appUuid: String) : Single<String>

    fun getJWTToken() : String

    fun getUser() : Single<String>

    fun getCurrentBuilding() : Single<String>

    fun getBuildings() : Single<String>

    fun getStorageObject(key: String) : Single<String>

    fun setStorageObject(key: String, value: String) : Completable

    fun getPaymentMethods() : Single<String>

    fun tokenizePaymentCard(cardId: Long, gatewayId: Long) : Single<String>
}
