/*
 * Implements ProxySdkInterface by forwarding each call unchanged to the object returned by
 * getImplementation, which is ProxycoSdkModule.getInstance built from this manager's context,
 * preferences and events listener. The delegate is looked up again on every call, so no module
 * reference is held here. Each Single<ProxySDKResponse> and each callback comes from the delegate,
 * so when work starts and which thread it runs on are decided there.
 */
package com.brilatix.mobileaccess.data.proxysdkmanager

import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.FragmentActivity

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity
import com.brilatix.mobileaccess.modules.proxy.ProxySDKResponse
import com.brilatix.mobileaccess.modules.proxy.ProxySdkInterface
import com.brilatix.mobileaccess.modules.proxy.ProxySdkResponseListener
import com.brilatix.mobileaccess.modules.proxy.ProxycoSdkModule

import io.reactivex.Single

import javax.inject.Inject

class ProxySdkManager @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val eventsListener: EmbraceEventsListener
) : ProxySdkInterface {

    fun setImplementation(implementationName: String) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // Nothing in the shown code uses the stored name to choose a delegate.
        sharedPreferences.edit().putString(PROXY_SDK_IMPLEMENTATION, implementationName).apply()
    }

    // The stored implementation name is read, but the Proxyco module is always used.
    private fun getImplementation(): ProxySdkInterface {
        sharedPreferences.getString(PROXY_SDK_IMPLEMENTATION, "")
        return ProxycoSdkModule.getInstance(context, sharedPreferences, eventsListener)
    }

    /**
     * The listener is handed straight to the delegate. Any order the calls need, such as startup
     * before login, is enforced there and not here.
     */
    override fun startup(listener: ProxySdkResponseListener): Single<ProxySDKResponse> =
        getImplementation().startup(listener)

    override fun login(
        email: String,
        appName: String,
        currentActivity: FragmentActivity
    ): Single<ProxySDKResponse> = getImplementation().login(email, appName, currentActivity)

    override fun logout(): Single<ProxySDKResponse> = getImplementation().logout()

    override fun sendLogs(
        currentActivity: FragmentActivity,
        supportEmail: String,
        subject: String
    ): Single<ProxySDKResponse> = getImplementation().sendLogs(currentActivity, supportEmail, subject)

    /**
     * The callback may receive null instead of a list. This class does not inspect or change the
     * cards.
     */
    override fun cards(cardsCallback: (cards : List<ProxyCardEntity>?) -> Unit): Single<ProxySDKResponse> =
        getImplementation().cards(cardsCallback)

    override fun checkUserCredentials(cardsCallback: (cards : List<ProxyCardEntity>?) -> Unit): Single<ProxySDKResponse> =
        getImplementation().checkUserCredentials(cardsCallback)

    private companion object {
        // Preference key written by setImplementation and read back by getImplementation.
        private const val PROXY_SDK_IMPLEMENTATION = "proxySdkImplementation"
    }
}
