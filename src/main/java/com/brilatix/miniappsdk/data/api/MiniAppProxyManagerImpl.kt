/*
 * Implements MiniAppProxyManager mostly by forwarding calls to injected collaborators.
 * performRequest is the only path with its own logic. It first waits for the proxy info map from
 * the info provider, then builds a request body from that map and the command. It submits the body
 * through the repository on the IO scheduler and delivers the result or error back on the main
 * thread. User and building lookups go to the info provider, all web calls go to the web identify
 * provider, and payment selection opens a dialog fragment whose choice is reported through a
 * callback.
 */
package com.brilatix.miniappsdk.data.api

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brilatix.miniappsdk.MiniAppProxyManager
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppRequestBuilder
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.data.api.entities.MiniAppCommand
import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MiniAppProxyManagerImpl @Inject constructor(
        private val repository: MiniAppProxyRepository,
        private val proxyInfoProvider: MiniAppProxyInfoProvider,
        private val webIdentifyProvider: MiniAppWebIdentifyProvider,
        private val context: Context
) : MiniAppProxyManager {

    companion object {
        /**
         * Used as the fallback for every proxy info key, so an absent key yields an empty string
         * rather than a null or an exception.
         */
        private const val EMPTY_STRING = ""
    }

    override fun performRequest(
            miniAppCommand: MiniAppCommand,
            onComplete: (Any?) -> Unit,
            onError: ((Throwable) -> Unit)?,
    ) {
        // The request is built only inside this callback, so nothing is sent until the provider
        // supplies proxy info. The access token and trace id are taken from that map as well.
        proxyInfoProvider.getProxyInfo { proxyInfo ->
           repository.submitRequest(
                   proxyInfo.getOrDefault("user_access_token", EMPTY_STRING),
                   buildRequestBody(miniAppCommand, proxyInfo),
                   proxyInfo.getOrDefault("hqo_trace_id", EMPTY_STRING))
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe({ result ->
               onComplete(result)
           }, { error ->
               Timber.e(error)
               // The error is always logged. onError is optional, so when it is null a failure is
               // only logged and the caller is never notified.
               onError?.invoke(error)
           })
        }
    }

    override fun getUser(userCallback: (Map<String, String>) -> Unit) {
        proxyInfoProvider.getUser(userCallback)
    }

    override fun getBuilding(buildingCallback: (Map<String, String>) -> Unit) {
        proxyInfoProvider.getBuilding(buildingCallback)
    }

    override fun showPaymentSelection(fragmentManager: FragmentManager, paymentCallback: (String) -> Unit) {
        // A new fragment is created on each call. The selected method's id is converted to a
        // String before it reaches paymentCallback.
        with(PaymentMethodFragment.newInstance()) {
            setOnClick { selectedPaymentMethod ->
                paymentCallback(selectedPaymentMethod.id.toString())
            }
            show(fragmentManager, "PaymentMethodFragment")
        }
    }

    /**
     * The web methods return the provider's Single or Completable without adding schedulers, so
     * the caller decides where they subscribe and observe.
     */
    override fun initWeb(appUuid: String): Single<String> =
        webIdentifyProvider.init(appUuid)

    /**
     * Unlike the other web methods, this one returns the token synchronously.
     */
    override fun getJWTTokenForWeb(): String =
        webIdentifyProvider.getJWTToken()

    override fun getUserForWeb(): Single<String> =
        webIdentifyProvider.getUser()

    override fun getCurrentBuildingForWeb(): Single<String> =
        webIdentifyProvider.getCurrentBuilding()

    override fun getBuildingsForWeb(): Single<String> =
        webIdentifyProvider.getBuildings()

    override fun getStorageObjectForWeb(key: String): Single<String> =
        webIdentifyProvider.getStorageObject(key)

    override fun setStorageObjectForWeb(key: String, value: String): Completable =
        webIdentifyProvider.setStorageObject(key, value)

    override fun getPaymentsMethods(): Single<String> =
        webIdentifyProvider.getPaymentsMethods()

    override fun tokenizePaymentCard(cardId: Long, gatewayId: Long): Single<String> =
        webIdentifyProvider.tokenizeCard(cardId, gatewayId)

    /**
     * Reads the user, building and mini-app fields from proxyInfo, each defaulting to an empty
     * string. It passes the fixed "1.0.0" string and uses an empty map when the command has no
     * headers.
     */
    private fun buildRequestBody(miniAppCommand: MiniAppCommand, proxyInfo: Map<String, String>): MiniAppRequestBody =
            MiniAppRequestBuilder.buildRequestBody(
                    miniAppCommand,
                    proxyInfo.getOrDefault("user_uuid", EMPTY_STRING),
                    proxyInfo.getOrDefault("building_uuid", EMPTY_STRING),
                    proxyInfo.getOrDefault("mini_app_mame", EMPTY_STRING),
                    proxyInfo.getOrDefault("mini_app_version", EMPTY_STRING),
                    context,
                    "1.0.0",
                    miniAppCommand.headers ?: emptyMap()
            )
}
