/*
 * Wraps the proxy SDK in Rx calls. Startup registers the listener that later receives pushed
 * events. Every other call answers once through a Single carrying one ProxySDKResponse. The two
 * card calls also hand their list to the callback. Login and sendLogs need a live FragmentActivity
 * from the caller.
 */
package com.brilatix.mobileaccess.modules.proxy

import androidx.fragment.app.FragmentActivity
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity
import io.reactivex.Single

/**
 * The proxy SDK calls. Card lists arrive through the callbacks, which get null when the user has
 * no card list; the returned Single only reports the status.
 */
interface ProxySdkInterface {
    fun startup(listener: ProxySdkResponseListener): Single<ProxySDKResponse>

    fun login(email: String, appName: String, currentActivity: FragmentActivity): Single<ProxySDKResponse>

    fun logout(): Single<ProxySDKResponse>

    fun sendLogs(currentActivity: FragmentActivity, supportEmail: String, subject: String): Single<ProxySDKResponse>

    fun cards(cardsCallback: (cards: List<ProxyCardEntity>?) -> Unit): Single<ProxySDKResponse>

    fun checkUserCredentials(cardsCallback: (cards: List<ProxyCardEntity>?) -> Unit): Single<ProxySDKResponse>
}
