/*
 * Drives HID Origo mobile keys behind the app's MACInterface. startup must run first: it
 * initializes the Origo API, stores the response listener, registers the SDK reader and HCE
 * receivers and a close-scan receiver, and builds the closest-lock trigger. Setup codes go to
 * endpointSetup, whose asynchronous result reaches the listener through registerCallback, while a
 * per-building preference records onboarding. getActiveCredentials turns keys into
 * ACTIVE_CREDENTIALS responses and starts foreground BLE scanning with HCE; stopScanning, the
 * notification's stop action, clearUser and onDestroy undo it. Direct results come back as
 * Singles, while reader, HCE and proximity events are pushed to the listener.
 */
package com.brilatix.mobileaccess.data.macmanager.hid

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.nfc.NfcAdapter
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.fragment.app.FragmentActivity

import com.hid.origo.OrigoKeysApiFactory
import com.hid.origo.api.OrigoApiConfiguration
import com.hid.origo.api.OrigoMobileKey
import com.hid.origo.api.OrigoMobileKeys
import com.hid.origo.api.OrigoMobileKeysApi
import com.hid.origo.api.OrigoMobileKeysCallback
import com.hid.origo.api.OrigoMobileKeysException
import com.hid.origo.api.OrigoMobileKeysProgressCallback
import com.hid.origo.api.OrigoMobileKeysProgressEvent
import com.hid.origo.api.OrigoReaderConnectionController
import com.hid.origo.api.OrigoReaderConnectionInfoType
import com.hid.origo.api.ble.OrigoBluetoothMode
import com.hid.origo.api.ble.OrigoOpeningResult
import com.hid.origo.api.ble.OrigoOpeningStatus
import com.hid.origo.api.ble.OrigoOpeningTrigger
import com.hid.origo.api.ble.OrigoOpeningType
import com.hid.origo.api.ble.OrigoReader
import com.hid.origo.api.ble.OrigoReaderConnectionCallback
import com.hid.origo.api.ble.OrigoReaderConnectionListener
import com.hid.origo.api.ble.OrigoScanConfiguration
import com.hid.origo.api.ble.OrigoScanMode
import com.hid.origo.api.ble.OrigoTapOpeningTrigger
import com.hid.origo.api.ble.OrigoTwistAndGoOpeningTrigger
import com.hid.origo.api.hce.OrigoHceConnectionCallback
import com.hid.origo.api.hce.OrigoHceConnectionListener
import com.hid.origo.api.hce.OrigoNfcConfiguration
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType.ACTIVE_CREDENTIALS
import com.brilatix.macmanager.entities.MACResponseType.CLEAR_ACTIVE_CREDENTIALS
import com.brilatix.macmanager.entities.MACResponseType.CLEAR_USER
import com.brilatix.macmanager.entities.MACResponseType.ERROR
import com.brilatix.macmanager.entities.MACResponseType.FATAL_ERROR
import com.brilatix.macmanager.entities.MACResponseType.IS_SCANNING
import com.brilatix.macmanager.entities.MACResponseType.IS_SETUP
import com.brilatix.macmanager.entities.MACResponseType.LOG
import com.brilatix.macmanager.entities.MACResponseType.READERS_IN_RANGE
import com.brilatix.macmanager.entities.MACResponseType.READER_CONNECTED
import com.brilatix.macmanager.entities.MACResponseType.READER_FAIL
import com.brilatix.macmanager.entities.MACResponseType.SETUP_STATUS
import com.brilatix.macmanager.entities.MACResponseType.STARTUP_STATUS
import com.brilatix.macmanager.entities.MACResponseType.SYNC_STATUS
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

const val CARD_NUMBER = "cardNumber"

const val IS_ACTIVATED = "isActivated"

const val LABEL = "label"

const val IDENTIFIER = "identifier"

const val EXTERNAL_ID = "externalId"

const val ISSUER = "issuer"

const val TYPE = "type"

private const val LOCK_SERVICE_CODE = 2

private const val TAG = "HidController"

private const val ORIGO_CONFIG_APP = "HID-HQO-HQO-"

private const val HID_ONBOARDING_COMPLETED = "isHidOnboardingCompleted"

/**
 * Serves as the MACInterface implementation, the Origo key-factory provider, and the listener for
 * both BLE reader and HCE sessions, so the SDK receivers registered in startup call back into this
 * same instance.
 */
class HidController @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val embraceEventsListener: EmbraceEventsListener
) : MACInterface, OrigoReaderConnectionListener, OrigoHceConnectionListener, OrigoKeysApiFactory {

    /**
     * Written only by setStarted.
     */
    private var controllerStarted = false

    /**
     * Most returned Singles subscribe on the io scheduler and deliver on the Android main thread
     * through these two schedulers.
     */
    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()
    /**
     * Assigned in startup. Both SDK callback objects, the reader and HCE listener methods and
     * sendReadersInRangeEvent all call it, so any of them firing before startup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var macResponseListener: MACResponseListener
    /**
     * Built in startup and rebuilt in clearUser; openDoor asks it to open the nearest reader, and
     * scanning adds it to or removes it from the root opening trigger.
     */
    private lateinit var closestLockTrigger: ClosestLockTrigger
    /**
     * startup unregisters the previous callback before creating a new one, so repeated startups do
     * not leave older receivers registered; onDestroy unregisters it and sets it to null.
     */
    private var readerConnectionCallback: OrigoReaderConnectionCallback? = null
    private var hceConnectionCallback: OrigoHceConnectionCallback? = null
    /**
     * Holds the API instance at construction; startup replaces it with the instance returned by
     * start(), and every mobileKeys or controller access goes through whatever this currently
     * holds.
     */
    private var mobileKeysFactory = OrigoMobileKeysApi.getInstance()
    /**
     * Receives the "hid-close-scan-action" broadcast, the same string as
     * UnlockNotification.ACTION_CLOSE_SCAN, so the notification's stop button ends scanning.
     */
    private var hidReceiver: BroadcastReceiver? = null

    // The onboarding flag is stored per building.
    private val bluetoothOnboardingKey: String
        get() = sharedPreferences.getString("Building", "") + "_isHidOnboardingCompleted"

    /**
     * Passed to endpointSetup by submitSetupCode and generateDeviceSetupCode. The result arrives
     * later, so the listener learns the real setup outcome here, not from the Single those methods
     * return.
     */
    private val registerCallback = object : OrigoMobileKeysCallback {
        override fun handleMobileKeysTransactionCompleted() {
            Timber.d("HidController: handleMobileKeysTransactionCompleted")
            macResponseListener.onReceived(MACResponse(SETUP_STATUS, Pair("complete", "true")))
            // After a successful setup, an endpoint update follows at once; its progress is only
            // logged by statusCallback.
            mobileKeys.endpointUpdate(statusCallback)
        }

        override fun handleMobileKeysTransactionFailed(exception: OrigoMobileKeysException) {
            Timber.e("HidController: handleMobileKeysTransactionFailed - $exception")
            // Undoes the true flag written by submitSetupCode before endpointSetup, so isSetup
            // stops reporting this building as onboarded.
            sharedPreferences.edit().putBoolean(bluetoothOnboardingKey, false).apply()
            macResponseListener.onReceived(MACResponse(SETUP_STATUS, Pair("complete", "false")))
        }
    }
    /**
     * Only logs; used for the endpoint update after setup succeeds and for every syncDevice call.
     */
    private val statusCallback = object : OrigoMobileKeysProgressCallback {
        override fun handleMobileKeysTransactionCompleted() {
            Timber.d("HidController: endpointUpdate - completed")
        }

        override fun handleMobileKeysTransactionFailed(exception: OrigoMobileKeysException) {
            Timber.e("HidController: endpointUpdate - failed - $exception")
        }

        override fun handleMobileKeysTransactionProgress(event: OrigoMobileKeysProgressEvent) {
            Timber.d("HidController: endpointUpdate - progress - $event")
        }
    }

    /**
     * Kotlin exposes this override as the mobileKeys property, so each bare mobileKeys in the
     * class reads the keys of the current mobileKeysFactory.
     */
    override fun getMobileKeys(): OrigoMobileKeys {
        return mobileKeysFactory.mobileKeys
    }

    override fun getOrigoScanConfiguration(): OrigoScanConfiguration {
        return getReaderConnectionController().scanConfiguration
    }

    /**
     * Fetched from the factory on each call rather than cached, so callers always reach the
     * controller of the instance startup installed.
     */
    override fun getReaderConnectionController(): OrigoReaderConnectionController {
        return mobileKeysFactory.origiReaderConnectionController
    }

    /**
     * Order matters. The listener is stored before anything can call back; start() may throw
     * IllegalStateException, which escapes startup directly rather than through the Single. The
     * receivers are then re-registered, and the trigger is built before scanning can add it. The
     * callback runs synchronously on the caller's thread before the Single is built, and any
     * Single returned always reports STARTUP_STATUS complete true.
     */
    override fun startup(callback: () -> Unit, macListener: MACResponseListener): Single<MACResponse> {
        macResponseListener = macListener
        mobileKeysFactory = start(context)
        readerConnectionCallback?.unregisterReceiver()
        readerConnectionCallback = OrigoReaderConnectionCallback(context)
        readerConnectionCallback?.registerReceiver(this)
        // stopScanning may already have unregistered this receiver without clearing the field;
        // runCatching absorbs the exception that a second unregister throws.
        hidReceiver?.let { runCatching { context.unregisterReceiver(it) } }
        hidReceiver = HidBroadcastReceiver()
        try {
            // A registration failure is only logged and startup continues; in that case the
            // notification's stop action has no receiver in this instance.
            context.registerReceiver(hidReceiver, IntentFilter("hid-close-scan-action"))
        } catch (exception: Exception) {
            Timber.w(exception)
        }
        hceConnectionCallback?.unregisterReceiver()
        hceConnectionCallback = OrigoHceConnectionCallback(context)
        hceConnectionCallback?.registerReceiver(this)
        // Passing lockInRangeListener routes the trigger's proximity changes to
        // sendReadersInRangeEvent and on to the response listener.
        closestLockTrigger = ClosestLockTrigger(lockInRangeListener)
        Timber.d("HidController: startup - callback invoke")
        callback()
        return Single.just(MACResponse(STARTUP_STATUS, Pair("complete", "true")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun startUITakeover(): Single<MACResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The onboarding flag is written true before endpointSetup is called. The returned Single
     * reports complete true as soon as endpointSetup returns without throwing, while the real
     * outcome later reaches the listener through registerCallback, which resets the flag on
     * failure. A synchronous exception resets the flag here and reports complete false.
     */
    override fun submitSetupCode(invitationCode: String): Single<MACResponse> {
        return try {
            sharedPreferences.edit().putBoolean(bluetoothOnboardingKey, true).apply()
            mobileKeys.endpointSetup(registerCallback, invitationCode)
            Timber.d("HidController: submitSetupCode - endpointSetup")
            Single.just(MACResponse(SETUP_STATUS, Pair("complete", "true")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } catch (exception: Exception) {
            sharedPreferences.edit().putBoolean(bluetoothOnboardingKey, false).apply()
            Timber.e("HidController: submitSetupCode - $exception")
            Single.just(MACResponse(SETUP_STATUS, Pair("complete", "false")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    /**
     * Has four outcomes: endpoint not set up disables HCE and returns a single ERROR; a listing
     * exception or a null list returns a single ERROR, and the null case also stops scanning;
     * otherwise every non-null key becomes one ACTIVE_CREDENTIALS response. For example, a listing
     * of three keys where one is null yields two responses. Scanning starts as a side effect when
     * it is not already running.
     */
    override fun getActiveCredentials(): Single<List<MACResponse>> {
        val activeCredentials = mutableListOf<MACResponse>()
        return if (!mobileKeys.isEndpointSetupComplete) {
            getReaderConnectionController().disableHce()
            Timber.i("HidController: getActiveCredentials - isEndpointSetupComplete - false")
            Single.just(listOf(MACResponse(ERROR, Pair("setup", "false"))))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } else {
            // This local shadows the mobileKeys property for the rest of the block; inside its own
            // initializer the name still refers to the property.
            val mobileKeys = try {
                mobileKeys.listMobileKeys()
            } catch (e: OrigoMobileKeysException) {
                Timber.e("HidController: getActiveCredentials - listMobileKeys - $e")
                return Single.just(listOf(MACResponse(ERROR, Pair("error", "There was an error getting your mobile keys."))))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            }
            if (mobileKeys == null) {
                stopScanning()
                Timber.e("HidController: getActiveCredentials - listMobileKeys - null")
                return Single.just(listOf(MACResponse(ERROR, Pair("error", "There was an error getting your mobile keys."))))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            } else {
                for (mobileKey in mobileKeys) {
                    if (mobileKey != null) {
                        // Each key maps to a CardEntity built from its externalId and cardNumber,
                        // marked READY.
                        val activeCredential = MACResponse(
                            ACTIVE_CREDENTIALS,
                            Pair(
                                "cardNumber",
                                CardEntity(mobileKey.externalId, mobileKey.cardNumber, state = CardState.READY)
                            )
                        )
                        activeCredentials.add(activeCredential)

                        // Logs every field of each non-null key under "hid-origo", including ones
                        // not copied into the CardEntity.
                        embraceEventsListener.logInfo(
                            "hid-origo",
                            mapOf(
                                "externalId" to mobileKey.externalId,
                                "cardNumber" to mobileKey.cardNumber,
                                "identifier" to mobileKey.identifier,
                                "issuer" to mobileKey.issuer,
                                "label" to mobileKey.label,
                                "type" to mobileKey.type,
                                "isActivated" to mobileKey.isActivated
                            )
                        )
                    }
                }
                // The isScanning guard keeps repeated calls from starting a second scan or adding
                // closestLockTrigger to the root trigger twice. HCE is enabled, then foreground
                // scanning starts with the unlock notification, and only then is the trigger
                // attached; stopScanning removes it.
                if (!getReaderConnectionController().isScanning) {
                    Timber.d("HidController - Starting scanning service")
                    getReaderConnectionController().enableHce()
                    val notification = UnlockNotification.create(context)
                    getReaderConnectionController()
                        .startForegroundScanning(notification)
                    getReaderConnectionController().scanConfiguration.rootOpeningTrigger.add(
                        closestLockTrigger
                    )
                    Timber.d("HidController - Is scanning: ${getReaderConnectionController().isScanning}")
                }
                Timber.d("HidController: getActiveCredentials - listMobileKeys - ${activeCredentials.forEach { it.params.second }}")
                // toList hands out a copy, not the mutable list built above.
                Single.just(activeCredentials.toList())
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            }
        }
    }

    /**
     * Does nothing unless the API is initialized and a scan is running. Otherwise it detaches the
     * closest-lock trigger, unregisters the close-scan receiver, stops scanning and disables HCE.
     * It does not clear hidReceiver, so only a later startup registers a receiver again.
     */
    override fun stopScanning() {
        if (mobileKeysFactory.isInitialized && getReaderConnectionController().isScanning) {
            getReaderConnectionController().scanConfiguration.rootOpeningTrigger.remove(
                closestLockTrigger
            )
            // An unregister exception, such as when the receiver was never registered or already
            // removed, is logged and teardown continues.
            if (hidReceiver != null) {
                try {
                    context.unregisterReceiver(hidReceiver)
                } catch (exception: Exception) {
                    Timber.w(exception)
                }
            }

            getReaderConnectionController().stopScanning()
            getReaderConnectionController().disableHce()
        }
    }

    /**
     * Bluetooth off returns FATAL_ERROR before the trigger is touched. Otherwise
     * openClosestReader's Boolean picks the response: false gives ERROR asking the user to move
     * closer, and true gives READERS_IN_RANGE complete true. An IllegalStateException from the
     * trigger is turned into an ERROR value, so the Single itself never fails on that path.
     */
    override fun openDoor(doorId: String): Single<MACResponse> {
        var event: MACResponse
        if (!bluetoothEnabled()) {
            Timber.e("HidController: openDoor - bluetooth is not enabled")
            event = MACResponse(
                FATAL_ERROR, Pair("error", "Bluetooth not enabled")
            )
            return Single.just(event)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
        return try {
            val readersInRange = closestLockTrigger.openClosestReader()
            if (!readersInRange) {
                Timber.d("HidController: openDoor - try to move closer")
                Single.just(MACResponse(ERROR, Pair("error", "No readers in range. Try moving closer.")))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            } else {
                Timber.d("HidController: openDoor - success")
                Single.just(MACResponse(READERS_IN_RANGE, Pair("complete", "true")))
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            }
        } catch (exception: IllegalStateException) {
            Single.just(MACResponse(ERROR, Pair("error", "Trying to open reader when not scanning, please verify that scanning has started")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    /**
     * Bluetooth off returns FATAL_ERROR. Otherwise the SDK's endpoint state is only logged; the
     * reported status string comes from the per-building onboarding flag, which reads false when
     * never written, passed through getIfOrElse.
     */
    override fun isSetup(): Single<MACResponse> {
        var event: MACResponse
        if (!bluetoothEnabled()) {
            Timber.e("HidController: isSetup - bluetooth is not enabled")
            event = MACResponse(
                FATAL_ERROR, Pair("error", "Bluetooth not enabled")
            )
            return Single.just(event)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }

        // The try wraps only the log statement, so an SDK exception while reading the endpoint
        // state cannot stop the flag-based answer below.
        try {
            Timber.d("HidController: isSetup - endpointStatus - ${mobileKeys.isEndpointSetupComplete}")
        } catch (e: OrigoMobileKeysException) {
            Timber.e("HidController - isSetup: Exception occurred while verifying isEndpointSetupComplete")
        }

        return Single.just(
            MACResponse(
                IS_SETUP, Pair(
                    "status", (!sharedPreferences.getBoolean(bluetoothOnboardingKey, false)).getIfOrElse("false", "true")
                )
            )
        ).subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Starts endpointSetup with registerCallback and immediately returns SETUP_STATUS setup true;
     * the outcome arrives on the listener. This Single has no schedulers applied, so it emits on
     * the subscriber's thread.
     */
    override fun generateDeviceSetupCode(): Single<MACResponse> {
        mobileKeys.endpointSetup(registerCallback, "")
        return Single.just(MACResponse(SETUP_STATUS, Pair("setup", "true")))
    }

    override fun markDeviceAsSetup(): Single<MACResponse> {
        TODO("Not yet implemented")
    }

    /**
     * The endpoint update is requested before the Bluetooth check, so it runs whether or not
     * Bluetooth is on. The returned response reflects only the Bluetooth state, not the update's
     * outcome, which statusCallback merely logs.
     */
    override fun syncDevice(): Single<MACResponse> {
        var event: MACResponse
        mobileKeys.endpointUpdate(statusCallback)
        if (!bluetoothEnabled()) {
            Timber.e("HidController: syncDevice - bluetooth is not enabled")
            event = MACResponse(
                FATAL_ERROR,
                Pair("error", "Bluetooth not enabled")
            )
        } else {
            Timber.d("HidController: syncDevice - success")
            event = MACResponse(SYNC_STATUS, Pair("complete", "true"))
        }
        return Single.just(event)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getLog(callback: () -> Unit): Single<MACResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Always answers SETUP_STATUS complete true.
     */
    override fun setStarted(started: Boolean): Single<MACResponse> {
        controllerStarted = started
        Timber.d("HidController: setStarted - $started")
        return Single.just(MACResponse(SETUP_STATUS, Pair("complete", "true")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Stops scanning first, which detaches the trigger and the close-scan receiver. It then
     * unregisters both SDK callbacks and sets them to null, so a later startup's safe-call
     * unregister skips them.
     */
    override fun onDestroy() {
        stopScanning()
        readerConnectionCallback?.unregisterReceiver()
        readerConnectionCallback = null
        hceConnectionCallback?.unregisterReceiver()
        hceConnectionCallback = null
    }

    /**
     * stopScanning runs before a fresh trigger is built, so it removes the trigger that was
     * added to rootOpeningTrigger.
     */
    override fun clearUser(): Single<MACResponse> {
        stopScanning()
        // A fresh trigger with the same listener replaces the one stopScanning just detached.
        closestLockTrigger = ClosestLockTrigger(lockInRangeListener)
        // Clearing the flag makes isSetup report this building as not onboarded.
        sharedPreferences.edit().putBoolean(bluetoothOnboardingKey, false).apply()
        return Single.just(MACResponse(CLEAR_USER, Pair("complete", "")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * The onboarding flag is cleared before anything else, so it stays false even if listing or
     * deactivating keys then throws. Deactivation runs over a separate mutable copy of a second
     * listing. Any exception is logged and reported as CLEAR_ACTIVE_CREDENTIALS with an "error"
     * key instead of "complete".
     */
    override fun clearActiveCredentials(): Single<MACResponse> {
        sharedPreferences.edit().putBoolean(bluetoothOnboardingKey, false).apply()

        return try {
            // The local shadows the property, so the lines below use this.mobileKeys to reach the
            // SDK object.
            val mobileKeys = mobileKeys.listMobileKeys()
            if (mobileKeys.isNotEmpty()) {
                val tempKeys: MutableList<OrigoMobileKey> = mutableListOf()
                tempKeys.addAll(this.mobileKeys.listMobileKeys())
                for (key in tempKeys) {
                    this.mobileKeys.deactivateKey(key)
                }
            }

            Single.just(MACResponse(CLEAR_ACTIVE_CREDENTIALS, Pair("complete", "")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } catch (exception: Exception) {
            Timber.w(exception)
            Single.just(MACResponse(CLEAR_ACTIVE_CREDENTIALS, Pair("error", "")))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    /**
     * Ignores its arguments and returns a LOG response with an empty pair.
     */
    override fun sendLogs(currentActivity: FragmentActivity, supportEmail: String, subject: String): Single<MACResponse> {
        return Single.just(MACResponse(LOG, Pair("", "")))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * The pair's second value here is a Boolean, not a string. Before the API is initialized, the
     * key is "error" with false.
     */
    override fun isScanning(): Single<MACResponse> {
        return if (mobileKeysFactory.isInitialized) {
            Single.just(MACResponse(IS_SCANNING, Pair("complete", getReaderConnectionController().isScanning)))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } else {
            Single.just(MACResponse(IS_SCANNING, Pair("error", false)))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    /**
     * Bluetooth is checked at event time: off reports ERROR, on reports READER_CONNECTED followed
     * by a LOG carrying the reader's text. The phone vibrates in both cases.
     */
    override fun onReaderConnectionOpened(reader: OrigoReader, openingType: OrigoOpeningType) {
        val readerStr = reader.toString()
        if (!bluetoothEnabled()) {
            Timber.e("HidController: onReaderConnectionOpened - bluetooth is not enabled")
            macResponseListener.onReceived(MACResponse(ERROR, Pair("error", "Bluetooth not enabled")))
        } else {
            Timber.d("HidController: onReaderConnectionOpened - $openingType")
            macResponseListener.onReceived(MACResponse(READER_CONNECTED, Pair("connected", "true")))
            macResponseListener.onReceived(MACResponse(LOG, Pair("params", "reader connected: $readerStr")))
        }
        vibrateOnTry()
    }

    /**
     * Mirrors onReaderConnectionOpened: ERROR when Bluetooth is off, READER_FAIL otherwise, with a
     * vibration either way.
     */
    override fun onReaderConnectionFailed(p0: OrigoReader, openingType: OrigoOpeningType, status: OrigoOpeningStatus) {
        if (!bluetoothEnabled()) {
            Timber.e("HidController: onReaderConnectionFailed - bluetooth is not enabled")
            macResponseListener.onReceived(MACResponse(ERROR, Pair("error", "error")))
        } else {
            Timber.d("HidController: onReaderConnectionFailed - $openingType - $status")
            macResponseListener.onReceived(MACResponse(READER_FAIL, Pair("error", "error")))
        }
        vibrateOnTry()
    }

    /**
     * An HCE session is judged by NFC state at event time: ERROR when NFC is off or absent,
     * READER_CONNECTED otherwise, with a vibration in both cases.
     */
    override fun onHceSessionOpened() {
        if (!nfcEnabled()) {
            Timber.e("HidController: onHceSessionOpened - nfc is not enabled")
            macResponseListener.onReceived(MACResponse(ERROR, Pair("error", "NFC not enabled")))
        } else {
            Timber.d("HidController: onHceSessionOpened - success")
            macResponseListener.onReceived(MACResponse(READER_CONNECTED, Pair("connected", "true")))
        }
        vibrateOnTry()
    }

    override fun onHceSessionClosed(status: Int) {}

    override fun onHceSessionInfo(info: OrigoReaderConnectionInfoType) {}

    override fun onReaderConnectionClosed(reader: OrigoReader, result: OrigoOpeningResult) {}

    /**
     * No-op here; scanning is started from getActiveCredentials.
     */
    override fun startScan() {}

    /**
     * Builds the scan configuration with twist-and-go and tap opening triggers and the API
     * configuration, but initializes the API only if it is not already initialized. If
     * initialization leaves it uninitialized, this throws IllegalStateException, which propagates
     * out of startup.
     */
    private fun start(context: Context): OrigoMobileKeysApi {
        val scanConfig: OrigoScanConfiguration = OrigoScanConfiguration.Builder(
            arrayOf<OrigoOpeningTrigger>(
                OrigoTwistAndGoOpeningTrigger(context),
                OrigoTapOpeningTrigger(context)
            ),
            2
        )
            .setScanMode(OrigoScanMode.OPTIMIZE_PERFORMANCE)
            .setAllowBackgroundScanning(true)
            .setBluetoothModeIfSupported(OrigoBluetoothMode.DUAL).build()

        val configBuilder = OrigoApiConfiguration.Builder()
            .setApplicationId("HID-HQO-HQO-1.0")
            .setApplicationDescription("HID-HQO-HQO-1.0")
            .setNfcParameters(OrigoNfcConfiguration.Builder().build())

        val mobileKeysFactory = OrigoMobileKeysApi.getInstance()
        if (!mobileKeysFactory.isInitialized) {
            mobileKeysFactory.initialize(context, configBuilder.build(), scanConfig, "HID-HQO-HQO-1.0")
            if (!mobileKeysFactory.isInitialized) {
                Timber.e("HidController: start - hid failed factory")
                throw IllegalStateException()
            }
        }

        Timber.d("HidController: start - hid success factory started")
        return mobileKeysFactory
    }

    /**
     * The waveform {0, 400, 0, 400} means no delay, 400 ms on, 0 ms off, then 400 ms on, about 800
     * ms in total. A repeat index of -1 plays it once. API 26 and later use VibrationEffect, and
     * older versions use the long-array overload.
     */
    private fun vibrateOnTry() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 400, 0, 400), -1))
        } else {
            vibrator.vibrate(longArrayOf(0, 400, 0, 400), -1)
        }
    }

    /**
     * A device with no Bluetooth adapter returns a null default adapter, which counts as disabled.
     */
    private fun bluetoothEnabled(): Boolean {
        return BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
    }

    /**
     * A null NFC adapter, meaning no NFC hardware, counts as disabled.
     */
    private fun nfcEnabled(): Boolean {
        return NfcAdapter.getDefaultAdapter(context)?.isEnabled == true
    }

    /**
     * Wired into every ClosestLockTrigger built in startup and clearUser; each proximity change is
     * forwarded to sendReadersInRangeEvent.
     */
    private val lockInRangeListener = object : ClosestLockTrigger.LockInRangeListener {
        override fun onLockInRange(lockInRange: Boolean) {
            sendReadersInRangeEvent(lockInRange)
        }
    }

    /**
     * Sends READERS_IN_RANGE with the Boolean rendered as a string, for example "status" to
     * "false" when no lock is in range.
     */
    fun sendReadersInRangeEvent(isReaderInRange: Boolean) {
        Timber.d("HidController: sendReadersInRangeEvent - $isReaderInRange")
        macResponseListener.onReceived(MACResponse(READERS_IN_RANGE, Pair("status", "$isReaderInRange")))
    }

    /**
     * Declared inner so onReceive can call the enclosing controller's stopScanning; it ignores the
     * intent's contents.
     */
    inner class HidBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            stopScanning()
        }
    }
}
