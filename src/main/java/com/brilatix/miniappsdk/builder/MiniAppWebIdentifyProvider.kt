/*
 * Declares the data source behind the web bridge: keyed storage plus building, user, token, init
 * and payment lookups. Each returns an RxJava type except getJWTToken, which answers
 * synchronously.
 */
package com.brilatix.miniappsdk.builder

import io.reactivex.Completable
import io.reactivex.Single

interface MiniAppWebIdentifyProvider {
    fun setStorageObject(key: String, value: String): Completable
    fun getStorageObject(key: String): Single<String>

    fun getCurrentBuilding(): Single<String>
    fun getBuildings(): Single<String>

    fun getJWTToken(): String

    fun getUser(): Single<String>

    fun init(appUuid: String):  Single<String>

    fun getPaymentsMethods():  Single<String>

    fun tokenizeCard(cardId: Long, gatewayId: Long): Single<String>
}
