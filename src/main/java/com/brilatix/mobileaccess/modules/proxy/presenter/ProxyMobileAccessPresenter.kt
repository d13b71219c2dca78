/*
 * Runs the proxy mobile access screen. loadData starts the proxy SDK, logs in with the email and
 * app name kept in shared preferences, and after a completed login asks the view to check
 * permissions and then loads cards. Because startup receives this presenter, SDK events arrive in
 * onReceived, which finishes the screen, rechecks permissions or reloads cards depending on the
 * event. Failures and unhandled events go to two analytics listeners together with the current
 * Bluetooth state. bindView must come before loadData, because every view call is a safe call and
 * is silently skipped while no view is bound.
 */
package com.brilatix.mobileaccess.modules.proxy.presenter

import android.content.Context
import android.content.SharedPreferences
import android.util.Patterns

import androidx.fragment.app.FragmentActivity

import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity
import com.brilatix.mobileaccess.modules.proxy.ProxySDKResponse
import com.brilatix.mobileaccess.modules.proxy.ProxySDKResponseType
import com.brilatix.mobileaccess.modules.proxy.ProxySdkResponseListener
import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.utils.sendOpenDoorEmbraceEvent
import com.brilatix.mobileaccess.utils.sendOpenDoorHelixEvent
import com.brilatix.mobileaccess.utils.sendServicesEmbraceEvent

import javax.inject.Inject

import timber.log.Timber

class ProxyMobileAccessPresenter @Inject constructor(
    private val proxySdkManager: ProxySdkManager,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val helixEventsListener: TrackEventListener,
    private val embraceEventsListener: EmbraceEventsListener,
    private val router: ProxyMobileAccessContract.Router,
    private val salesforceListener: SalesforceListener
) : ProxyMobileAccessContract.Presenter, ProxySdkResponseListener {

    /**
     * Nullable so that SDK callbacks arriving after unbindView turn into no-ops instead of
     * touching a destroyed view.
     */
    private var view: ProxyMobileAccessContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves this null, so the presenter then
        // drives nothing.
        this.view = view as? ProxyMobileAccessContract.View
    }

    override fun unbindView() {
        // Each unbind removes the stored "HqOAppInstanceUUID" preference before it drops the view.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup, and the values reach the view only if it is still bound when
        // the provider answers.
        keys?.let { localizationProvider.getValues(keys) { view?.setLocalization(it) } }
    }

    override fun loadData(currentActivity: FragmentActivity) {
        // Login runs only after startup emits, and missing preferences are sent as empty strings.
        proxySdkManager.startup(this)
        .subscribe({ it ->
            proxySdkManager.login(
                sharedPreferences.getString("USER_EMAIL_INFO", "").toString(),
                sharedPreferences.getString("APP_NAME", "").toString(),
                currentActivity
            ).subscribe({
                // Only a LOGIN_STATUS response with params ("complete", "true") goes on; for
                // example ("complete", "false") is dropped here with no analytics.
                if (it.type == ProxySDKResponseType.LOGIN_STATUS && it.params.first == "complete" && it.params.second == "true") {
                    view?.checkSelfPermissions()
                    loadCards()
                }
            }, { err ->
                Timber.e(err)
                // Login errors are reported with the current Bluetooth state and the error text as
                // reader status.
                view?.apply {
                    sendUnlockAnalytics(
                        checkBluetoothEnabled(),
                        err.toString()
                    )
                }
            })
        }, { err ->
            Timber.e(err)
        })
    }

    override fun handleContactUsButtonClick(activity: FragmentActivity, subject: String) {
        val salesforceUrl = defaultModuleCustomizationsProvider.salesforceUrl

        // All three checks must pass. For example, with the flag on but a URL that does not match
        // WEB_URL, the code falls back to emailing logs to the support address.
        if (sharedPreferences.getBoolean("enable_salesforce_miniapp", false)
            && !salesforceUrl.isNullOrBlank()
            && Patterns.WEB_URL.matcher(salesforceUrl).matches()
        ) {
            salesforceListener.openSalesforceMiniapp(activity, salesforceUrl, subject)
        } else {
            // sendLogs runs only when the view invokes this callback.
            view?.requestWritePermissions {
                proxySdkManager.sendLogs(
                    activity, defaultModuleCustomizationsProvider.getSupportEmail, subject
                )
            }
        }
    }

    private fun loadCards() {
        // Cards arrive through the callback, and a null list becomes empty so the list clears.
        // Emitted responses are only logged, except those whose second param is "false", which are
        // reported as unlock failures.
        proxySdkManager.checkUserCredentials { cards: List<ProxyCardEntity>? ->
                view?.setCards(cards.orEmpty())
            }.subscribe({
                Timber.d("${it.type} - ${it.params.first} - ${it.params.second}")
                if (it.params.second == "false") {
                    view?.apply {
                        sendUnlockAnalytics(
                            checkBluetoothEnabled(),
                            "${it.type} ${it.params.second}"
                        )
                    }
                }
            }, {
                Timber.e(it)
            })
    }
    override fun onReceived(response: ProxySDKResponse) {
        // Branches match exact string pairs. A canceled auth finishes the view and still reports
        // "Canceled", because the view reference stays set until unbindView.
        if (response.type == ProxySDKResponseType.EVENT && response.params.first == "Go to auth" && response.params.second == "Canceled") {
            view?.finish()
            view?.apply {
                sendUnlockAnalytics(
                    checkBluetoothEnabled(),
                    "Canceled"
                )
            }
        } else if (response.type == ProxySDKResponseType.EVENT && response.params.first == "Go to auth" && response.params.second == "Success") {
            view?.checkSelfPermissions()
        } else if (response.type == ProxySDKResponseType.EVENT && response.params.first == "type" && response.params.second == "Scanner started success") {
            // Comparing with false means an unbound view skips the dialog. Cards still reload on
            // every scanner start.
            if (view?.checkBluetoothEnabled() == false) {
                view?.showDialogEnableBluetoothMessage()
            }
            loadCards()
        } else {
            // Every other response is reported with its type and second param as the reader
            // status.
            view?.apply {
                sendUnlockAnalytics(
                    checkBluetoothEnabled(),
                    "${response.type} ${response.params.second}"
                )
            }
            Timber.d("${response.type} - ${response.params.first} - ${response.params.second}")
        }
    }

    /**
     * Returns the constant only when "VORNADO_APP" is true; the empty result is what
     * ProxyCardViewHolder's isNotEmpty check reads as no override.
     */
    fun setVornadoCard(): String =
        if (sharedPreferences.getBoolean("VORNADO_APP", false)) {
            VORNADO_CARD_IMAGE
        } else {
            ""
        }

    fun sendServicesAnalytics(message: String) {
        sendServicesEmbraceEvent(
            false,
            message,
            defaultBuildingUuidProvider,
            sharedPreferences,
            embraceEventsListener,
            TrackEventType.PROXY_LOG.toString()
        )
    }

    /**
     * Sends the same Bluetooth flag and reader status to both listeners; the first receives the
     * event type as a string, the second as the enum.
     */
    fun sendUnlockAnalytics(bleStatus: Boolean, readerStatus: String) {
        sendOpenDoorEmbraceEvent(
            bleStatus,
            readerStatus,
            defaultBuildingUuidProvider,
            sharedPreferences,
            embraceEventsListener,
            TrackEventType.PROXY_LOG.toString()
        )

        sendOpenDoorHelixEvent(
            bleStatus,
            readerStatus,
            defaultBuildingUuidProvider,
            sharedPreferences,
            helixEventsListener,
            TrackEventType.PROXY_LOG
        )
    }
}
