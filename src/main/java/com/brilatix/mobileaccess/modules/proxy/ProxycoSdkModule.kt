/*
 * Bridges the app to the proxy mobile-access SDK: start-up status, sign-in through the SDK's auth
 * screen, logout and token revocation, emailing diagnostics, reading cards and starting the BLE
 * advertiser and scanner. Each public call returns a Single of ProxySDKResponse whose Pair carries
 * a status key and value; all but checkUserCredentials build it with Single.just, so their SDK
 * work runs at call time, not at subscription. Later results, such as the auth screen's outcome
 * and scanner events, reach the app only through the listener stored by startup. That makes
 * startup the call to make first, because until then those events are dropped by null-safe calls.
 */
package com.brilatix.mobileaccess.modules.proxy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.nfc.NfcAdapter
import android.os.Build
import android.text.format.DateFormat
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.FragmentActivity

import co.rallaro.sdk.ProxySDK
import co.rallaro.sdk.api.Presence
import co.rallaro.sdk.api.User
import co.rallaro.sdk.api.http.ApiCallback
import co.rallaro.sdk.services.BleAdvertiserServiceListener
import co.rallaro.sdk.services.BleScannerServiceListener
import co.rallaro.sdk.services.ProxyOperation.OperationErrorCode
import co.rallaro.sdk.services.ProxyOperation.OperationErrorType
import co.rallaro.sdk.services.ProxyOperation.OperationEvent
import co.rallaro.sdk.ui.AuthActivity
import co.rallaro.sdk.util.EmailUtil
import co.rallaro.sdk.util.SharedPreferencesUtil

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import timber.log.Timber

/**
 * Built by injection or through getInstance; instances made by the injected constructor are not
 * stored in INSTANCE, so the two routes can yield different objects.
 */
class ProxycoSdkModule @Inject constructor(
        private val context: Context,
        private val sharedPreferences: SharedPreferences,
        private val embraceEventsListener: EmbraceEventsListener,
) : ProxySdkInterface {

    companion object {
        private const val TAG = "HqoProxyController -"
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        /**
         * Fixed key passed to the activity's result registry in login, so each call registers
         * under the same name.
         */
        private const val AUTH_RESULT_KEY = "co.rallaro.sdk.auth"

        /**
         * Volatile so a thread reading INSTANCE outside the lock sees the object written inside
         * it.
         */
        @Volatile
        private var INSTANCE: ProxycoSdkModule? = null

        fun getInstance(
                context: Context,
                sharedPreferences: SharedPreferences,
                eventsListener: EmbraceEventsListener
        ): ProxycoSdkModule =
                INSTANCE ?: synchronized(this) {
                    // Checked again under the lock so two threads that both saw null do not both
                    // construct a module.
                    INSTANCE
                            ?: ProxycoSdkModule(
                                    context,
                                    sharedPreferences,
                                    eventsListener,
                            ).also {
                                INSTANCE = it
                            }
                }
    }

    /**
     * Set only by startup and read by the auth-result and scanner callbacks; each startup call
     * replaces the previous listener.
     */
    private var proxySdkResponseListener: ProxySdkResponseListener? = null

    /**
     * Read once at construction, so a later change to the stored id is not seen; it may be null
     * and is passed as is to EmailUtil in sendLogs.
     */
    private val proxyApplicationId = sharedPreferences.getString("PROXY_APPLICATION_ID", "")
    private val subscribeOnScheduler = Schedulers.io()
    private val observeOnScheduler = AndroidSchedulers.mainThread()

    /**
     * The message is prefixed with TAG, which already ends in " -", so "x" is logged as
     * "HqoProxyController - - x".
     */
    internal fun logInfoEmbrace(message: String) = embraceEventsListener.logInfo("$TAG - $message")

    internal fun logErrorEmbrace(message: String) = embraceEventsListener.logError("$TAG - $message")

    /**
     * Stores the listener, then reports the SDK's init status as a string under the key
     * "complete", read when startup is called.
     */
    override fun startup(listener: ProxySdkResponseListener): Single<ProxySDKResponse> {
        logInfoEmbrace("Proxy SDK startup called.")
        this.proxySdkResponseListener = listener
        return Single.just(
                ProxySDKResponse(
                        ProxySDKResponseType.STARTUP_STATUS,
                        Pair("complete", ProxySDK.getInitStatus().toString())
                )
        )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    override fun login(
            email: String,
            appName: String,
            currentActivity: FragmentActivity
    ): Single<ProxySDKResponse> {
        // Any exception here falls into the catch below. It then reports an "error" LOGIN_STATUS
        // instead of propagating.
        return try {
            // A new launcher is registered on every call, even when the user is already
            // authenticated and it is never launched. It is registered on the activity's registry
            // under a fixed key, because registerForActivityResult throws once the activity is
            // STARTED, which it always is when the screen calls login.
            val proxyLauncherForActivityResult =
                    currentActivity.activityResultRegistry.register(AUTH_RESULT_KEY, ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                        setProxySdkStatus(result)
                    }
            // Not authenticated: the auth screen is launched and "Go to auth" is returned at once;
            // its outcome arrives later through setProxySdkStatus and the listener.
            if (!ProxySDK.isAuth()) {
                logInfoEmbrace("User not authenticated - Authentication process started for user:  $email")
                // The SDK's auth screen reads the email, app name and launcher icon resource from
                // these extras.
                val authActivityIntent = Intent(currentActivity, AuthActivity::class.java).apply {
                    this.putExtra("co.rallaro.sdk.auth.email", email)
                    this.putExtra("co.rallaro.sdk.auth.appname", appName)
                    this.putExtra("co.rallaro.sdk.auth.appicon", R.mipmap.ic_launcher)
                }
                proxyLauncherForActivityResult.launch(authActivityIntent)
                Single.just(
                        ProxySDKResponse(
                                ProxySDKResponseType.LOGIN_STATUS,
                                Pair("status", "Go to auth")
                        )
                )
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
            } else {
                // Already authenticated: services start right away and the response reports
                // completion, with no auth screen.
                logInfoEmbrace("User already authenticated. Initiating services")
                startServices()
                Single.just(
                        ProxySDKResponse(
                                ProxySDKResponseType.LOGIN_STATUS,
                                Pair("complete", "true")
                        )
                )
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
            }

        } catch (e: Exception) {
            logErrorEmbrace("Failed during authentication process. Reason: ${e.message}")
            Single.just(
                    ProxySDKResponse(
                            ProxySDKResponseType.LOGIN_STATUS,
                            Pair("error", "Failed to setup.")
                    )
            )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }
    }

    /**
     * Tears down in order: BLE services are stopped before being unbound, the geofence service is
     * stopped, then stored preferences and SDK caches are cleared before the token is revoked.
     */
    override fun logout(): Single<ProxySDKResponse> {
        logInfoEmbrace("Logging out user. Stopping services, invalidating cache, and revoking token.")

        var result = ProxySDKResponse(ProxySDKResponseType.LOGOUT_STATUS, Pair("status", "Revoke token"))

        ProxySDK.stopBleServices(context)
        ProxySDK.stopGeoFencesService()
        ProxySDK.unbindBleServices(context)
        SharedPreferencesUtil.removeAppSharedPreferences(context)
        ProxySDK.invalidateCaches()
        // The revoke callbacks log the outcome and set result to "complete" with "true" or
        // "false".
        ProxySDK.revokeToken(object : ApiCallback<Void?> {
            override fun onSuccess(data: Void?) {
                Timber.d("$TAG: Token revoked successfully")
                logInfoEmbrace("Token revoked successfully")
                result = ProxySDKResponse(ProxySDKResponseType.LOGOUT_STATUS, Pair("complete", "true"))
            }

            override fun onFailure(t: Throwable?) {
                logErrorEmbrace("Failed to revoke token. Reason: ${t?.message}")
                Timber.e("$TAG: Failed to revoke token. Reason: ${t?.message}")
                result = ProxySDKResponse(ProxySDKResponseType.LOGOUT_STATUS, Pair("complete", "false"))
            }
        })
        return Single.just(result)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    /**
     * Builds a diagnostic email body, offers every email app found in one chooser and reports
     * SEND_LOGS complete, or shows a toast and reports an error when none are found.
     */
    override fun sendLogs(currentActivity: FragmentActivity,
                          supportEmail: String,
                          subject: String): Single<ProxySDKResponse> {
        logInfoEmbrace("Preparing to send logs via email.")
        val body = context.getString(R.string.proxy_support_message, getEmailBody())
        val emailIntents =
                EmailUtil.getEmailAppsIntent(
                        context,
                        supportEmail,
                        subject,
                        body,
                        proxyApplicationId
                )
        // With apps A, B and C found, C becomes the chooser's main intent and A and B are added as
        // initial intents, so all three are offered; removeAt stops C from showing twice.
        return if (emailIntents.isNotEmpty()) {
            var emailIntent = emailIntents.removeAt(emailIntents.size - 1)
            val chooserIntent = Intent.createChooser(emailIntent, context.getString(R.string.proxy_support_email_chooser))
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailIntents.toTypedArray())
            currentActivity.startActivity(chooserIntent)

            Single.just(
                    ProxySDKResponse(
                            ProxySDKResponseType.SEND_LOGS,
                            Pair("complete", "true")
                    )
            )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        } else {
            logErrorEmbrace("No email client found. Skipping action.")
            // The toast uses the injected context rather than the activity passed in.
            Toast.makeText(context, R.string.proxy_support_no_email_clients, Toast.LENGTH_LONG)
                    .show()
            Timber.d("No email client found. Skipping action.")
            Single.just(
                    ProxySDKResponse(
                            ProxySDKResponseType.SEND_LOGS,
                            Pair("error", "PROXY_NO_EMAIL_CLIENTS")
                    )
            )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }
    }

    /**
     * Reads the SDK's cached cards and hands the mapped list to cardsCallback before returning;
     * the callback is not called on the error or null paths.
     */
    override fun cards(cardsCallback: (List<ProxyCardEntity>?) -> Unit): Single<ProxySDKResponse> {
        Timber.d("$TAG Getting cached cards")
        val cards = try {
            ProxySDK.getCachedCards()
        } catch (e: Exception) {
            return Single.just(
                    ProxySDKResponse(
                            ProxySDKResponseType.CARDS,
                            Pair("error", "There was an error getting your mobile keys.")
                    )
            )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }
        // A non-null but empty cache still counts as success: the callback gets an empty list and
        // the status is "complete".
        return if (cards != null) {
            val iter = cards.listIterator()
            val listCards = mutableListOf<ProxyCardEntity>()
            while (iter.hasNext()) {
                val card = iter.next()
                listCards.add(
                        ProxyCardEntity(
                                card.id(), card.photo(), "", card.name()
                        )
                )
            }
            cardsCallback(listCards)
            Single.just(
                    ProxySDKResponse(
                            ProxySDKResponseType.CARDS,
                            Pair("complete", "true")
                    )
            )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        } else {
            Single.just(
                    ProxySDKResponse(
                            ProxySDKResponseType.CARDS,
                            Pair("error", "No found cards")
                    )
            )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }
    }

    /**
     * Fetches the user from the SDK, passes their cards to cardsCallback and emits
     * ACTIVE_CREDENTIALS; no schedulers are applied here, so the item is emitted on whichever
     * thread the SDK runs the callback on.
     */
    override fun checkUserCredentials(cardsCallback: (cards: List<ProxyCardEntity>?) -> Unit): Single<ProxySDKResponse> {
        logInfoEmbrace("Fetching cards for user")

        return try {
            // Unlike the other methods, the user request is sent only when this Single is
            // subscribed, and again on each subscription.
            Single.create<ProxySDKResponse> {
                ProxySDK.getUserWithLegacyCard(object : ApiCallback<User> {
                    override fun onSuccess(user: User?) {
                        logInfoEmbrace("User data fetched successfully")
                        // A null user or null card list gives the callback null, while a user with
                        // an empty list gives it an empty list through setProxyCard; both paths
                        // report "complete".
                        if(user?.cards != null) {
                            logInfoEmbrace("Cards found for user")
                            setProxyCard(user, cardsCallback)
                        } else {
                            logInfoEmbrace("No cards found. Callback trigger.")
                            cardsCallback(null)
                        }

                        it.onSuccess(
                                ProxySDKResponse(
                                        ProxySDKResponseType.ACTIVE_CREDENTIALS,
                                        Pair("complete", "true")
                                )
                        )
                    }

                    // Failure is emitted as a normal item carrying an "error" pair, so subscribers
                    // never receive onError from this path.
                    override fun onFailure(th: Throwable?) {
                        logErrorEmbrace("Failed to get user info. Reason:  ${th?.message}")
                        Timber.w("$TAG: Failed to get user info. Reason:  ${th?.message}")
                        it.onSuccess(
                                ProxySDKResponse(
                                        ProxySDKResponseType.ACTIVE_CREDENTIALS,
                                        Pair("error", "There was an error getting user.")
                                )
                        )
                    }
                })
            }
        } catch (e: Exception) {
            logErrorEmbrace("Failed to call proxy sdk user api call. Reason: ${e.message}")
            Single.just(
                    ProxySDKResponse(
                            ProxySDKResponseType.ACTIVE_CREDENTIALS,
                            Pair("error", e.toString())
                    )
            )
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }
    }

    /**
     * Starts BLE advertising and scanning; reached from login when already authenticated and from
     * setProxySdkStatus after a successful auth.
     */
    private fun startServices() {
        logInfoEmbrace("Starting Proxy BLE Services")

        Timber.i("$TAG: Starting Proxy BLE Services")

        ProxySDK.startBleServices(context, true,
                object : BleAdvertiserServiceListener {
                    // Advertiser status and error codes are only written to the debug log, not to
                    // the listener.
                    override fun onAdvertiserStatus(status: Int, errorCode: Int) {
                        Timber.d("$TAG: error code: $errorCode")
                        Timber.d("$TAG: status: $status")
                    }

                    override fun onStart(success: Boolean) {
                        logInfoEmbrace("BLE advertising service started successfully")

                        Timber.i("$TAG: BLE advertising service started successfully")
                    }
                }, object : BleScannerServiceListener {
            override fun onScannerError(
                    deviceState: String?,
                    errorMessage: String?,
                    errorType: OperationErrorType?,
                    operationErrorCode: OperationErrorCode?,
                    errorCode: Int
            ) {
                logErrorEmbrace("Scanner error: : $deviceState - $errorMessage - $errorType - $operationErrorCode - $errorCode")
                Timber.d("$TAG - Error Type: $errorType")
                Timber.d("$TAG - Operation Error Code: $operationErrorCode")
            }

            override fun onScannerEvent(
                    presence: Presence?,
                    operationEvent: OperationEvent?,
                    eventRegionId: String?
            ) {
                logInfoEmbrace("Scan event detected:  rssi:${presence?.rssi} - name: ${presence?.name()} - state: ${presence?.state} - operation: $operationEvent - $eventRegionId")
            }

            // Presence lists and diagnostic log lines are ignored; single presences are handled in
            // onPresence.
            override fun onPresenceList(presences: List<Presence>?) {}

            override fun onDiagnosticLog(logMessage: String?) {}

            // Tells the listener the scanner started, as an EVENT with the pair "type" and
            // "Scanner started success".
            override fun onStart(success: Boolean) {
                logInfoEmbrace("BLE scanning service started successfully")
                Timber.i("$TAG: BLE scanning service started successfully")
                proxySdkResponseListener?.onReceived(ProxySDKResponse(ProxySDKResponseType.EVENT, Pair("type", "Scanner started success")))
            }

            override fun onScannerStatus(status: Int, errorCode: Int) {
                logInfoEmbrace("Scanner status: : $status - $errorCode")
            }

            // Each detected presence is logged with its signal strength, name and state, and
            // signalled to the listener as an EVENT of type "proximity" with no presence data.
            override fun onPresence(presence: Presence) {
                val log = "On Presence of:  rssi:${presence.rssi} - name: ${presence.name()} - state: ${presence.state}"
                logInfoEmbrace(log)

                Timber.i("$TAG: $log")
                proxySdkResponseListener?.onReceived(ProxySDKResponse(ProxySDKResponseType.EVENT, Pair("type", "proximity")))
            }
        })
    }

    /**
     * Collects device, locale, time, location, Bluetooth, scanner, advertiser and NFC state into
     * the support email's body text.
     */
    private fun getEmailBody(): String {
        // The SDK reports its BLE client state as a string, so it is compared with the enum's
        // name; location counts as enabled for every state except LOCATION_SERVICES_NOT_ENABLED.
        val enableServicesState =
                if (ProxySDK.getRxBleClientState() == ProxySDK.RxBleClientState.LOCATION_SERVICES_NOT_ENABLED
                                .name
                ) {
                    false
                } else {
                    true
                }

        val bleStatus = ProxySDK.getRxBleClientState()
        val isScannerRunning = ProxySDK.isBleScannerRunning(context)
        val isAdvertiserRunning = ProxySDK.isBleAdvertiserRunning(context)
        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        // A device without an NFC adapter is reported as disabled.
        val nfcEnabled = if (nfcAdapter != null) nfcAdapter.isEnabled else false
        val simpleDateFormat = DateFormat.format(DATE_FORMAT, Date())
        val timezone = TimeZone.getDefault().id
        // Time and zone id joined by a space, e.g. "2000-01-01 09:30:00 Europe/Madrid".
        val dateTimeFormat = "$simpleDateFormat " + timezone
        // Parentheses and semicolons are stripped from the model name, so "Phone (X); 5G" becomes
        // "Phone X 5G".
        val mobileDevice =
                "Android " + android.os.Build.MODEL.replace("([();])".toRegex(), "") +
                        " Version ${Build.VERSION.SDK_INT} ${Build.VERSION.RELEASE} (Build ${Build.ID})"
        val appVersion = "release Version 1.0 (Build com.brilatix:1)"
        // First locale of the current configuration; the non-null assertion throws if the list is
        // empty.
        val locale: Locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]!!
        // Language and country joined by an underscore, e.g. "en_US"; a locale without a country
        // gives "en_".
        val language = locale.language + "_" + locale.country
        val locationStatus =
                if (enableServicesState) {
                    context.getString(R.string.proxy_enabled)
                } else {
                    context.getString(R.string.proxy_disabled)
                }
        // READY maps to the enabled string and BLUETOOTH_NOT_ENABLED to the disabled string; any
        // other state string is shown with only its first character upper-cased.
        val bluetoothStatus =
                when (bleStatus) {
                    (ProxySDK.RxBleClientState.READY.name) ->
                            context.getString(R.string.proxy_enabled)
                    (ProxySDK.RxBleClientState.BLUETOOTH_NOT_ENABLED.name) ->
                            context.getString(
                                    R.string.proxy_disabled
                            )
                    else -> bleStatus.capitalize()
                }
        val scannerStatus = if (isScannerRunning) {
            context.getString(R.string.proxy_on)
        } else {
            context.getString(R.string.proxy_off)
        }
        val advertiserStatus = if (isAdvertiserRunning) {
            context.getString(R.string.proxy_on)
        } else {
            context.getString(R.string.proxy_off)
        }

        // trimIndent drops the blank first and last lines and the shared indent, leaving seven
        // lines and one trailing line break; the NFC line uses literal words instead of string
        // resources.
        return """
            ${context.getString(R.string.proxy_feedback_date, dateTimeFormat)}
            ${context.getString(R.string.proxy_feedback_device, mobileDevice)}
            ${context.getString(R.string.proxy_feedback_version, appVersion)}
            ${context.getString(R.string.proxy_feedback_language, language)}
            ${context.getString(R.string.proxy_feedback_location, locationStatus)}
            ${context.getString(R.string.proxy_feedback_bluetooth, bluetoothStatus, scannerStatus, advertiserStatus)}
            ${context.getString(R.string.proxy_feedback_nfc, if (nfcEnabled) "Enabled" else "Disabled")}

            """.trimIndent()
    }

    /**
     * Handles the auth screen's result: RESULT_OK signals success to the listener and starts
     * services, while any other code, such as a back press, signals "Canceled" and starts nothing.
     */
    private fun setProxySdkStatus(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            proxySdkResponseListener?.onReceived(ProxySDKResponse(ProxySDKResponseType.EVENT, Pair("Go to auth", "Success")))
            startServices()
        } else {
            proxySdkResponseListener?.onReceived(ProxySDKResponse(ProxySDKResponseType.EVENT, Pair("Go to auth", "Canceled")))
        }
    }

    /**
     * Maps the user's cards to ProxyCardEntity and always calls cardsCallback with a list, which
     * is empty when the user has no cards.
     */
    internal fun setProxyCard(user: User, cardsCallback: (cards: List<ProxyCardEntity>?) -> Unit) {
        val listCards = mutableListOf<ProxyCardEntity>()

        if (user.cards.isNotEmpty()) {
            val iter = user.cards.listIterator()

            while (iter.hasNext()) {
                val card = iter.next()
                listCards.add(
                        ProxyCardEntity(
                                card.id(), card.photo(), "", card.name()
                        )
                )
            }
        }

        cardsCallback(listCards)
    }
}
