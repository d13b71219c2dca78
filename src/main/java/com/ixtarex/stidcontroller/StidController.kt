/*
 * Adapts an ArcBlue SDK instance to the MACInterface contract, returning RxJava Singles of
 * MACResponse values to callers. startup creates and activates the one ArcBlue instance and
 * registers the authentication listener. The scan, credential and setup methods all read that
 * shared instance and do little before it exists. getActiveCredentials either returns the cards
 * the instance already holds, or asks StidRepository for a UUID, downloads a card with it and
 * answers when the download listener fires. Many of the other interface methods return a fixed LOG
 * response.
 */
package com.ixtarex.stidcontroller

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.ixtarex.stidcontroller.entities.StidStatusCode
import com.ixtarex.stidcontroller.services.StidRepository
import com.stidmobileid.developmentkit.ArcBlue
import com.stidmobileid.developmentkit.OnAuthenticationEvent
import com.stidmobileid.developmentkit.OnVcardOnlineEvent
import com.stidmobileid.developmentkit.Vcard

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Built by injection. The context serves both the ArcBlue instance and the toasts, and the
 * preferences supply the values that decide whether a card download is tried.
 */
class StidController @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val stidRepository: StidRepository
) : MACInterface {

    /**
     * Stays null until startup runs with Bluetooth enabled. The non-null assertions elsewhere in
     * the class depend on startup having set it.
     */
    private var arcBlue: ArcBlue? = null

    /**
     * Read through isStidScanning so that startScan does not restart a scan that is already
     * running. It is changed only through setSetIsScanning.
     */
    private var isScanning: Boolean = false

    /**
     * Each Single that chains these schedulers subscribes on the IO pool and delivers its result
     * on the Android main thread.
     */
    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    private fun hasArcBlueBeenInitialized(): Boolean{
        return arcBlue != null
    }

    /**
     * This copy is what isScanning() reports. It starts as false and stays in step with isScanning
     * only because setSetIsScanning writes both fields.
     */
    private var setIsScanning = isScanning

    //region Commands
    private fun logStidEvent(log: String) {
        Timber.d("STidController - $log")
    }

    private fun isStidScanning(): Boolean{
        return this.isScanning
    }

    private fun setSetIsScanning(bool: Boolean){
        this.isScanning = bool
        setIsScanning = this.isScanning
    }

    /**
     * Acts only when the instance exists and the flag is false. It then calls stopScan before
     * startScan and sets the flag. Because startup sets the flag right after activation, the first
     * startScan after startup only logs that scanning is already running. That holds until
     * stopScanning or onDestroy clears the flag.
     */
    override fun startScan() {
        if (hasArcBlueBeenInitialized() && !isStidScanning()){
            arcBlue?.stopScan()
            arcBlue?.startScan()
            setSetIsScanning(true)
            logStidEvent("Start Scanning")
        } else{
            // Separates the two failure cases. A set flag means a scan is running; otherwise the
            // instance has not been created yet.
            if (isStidScanning()){
                logStidEvent("Scanning already running")
            } else logStidEvent("Scanning Failed to Start")
        }
    }

    /**
     * Registered on the instance by startup, so arcBlue is already set whenever these callbacks
     * run.
     */
    private val onAuthEventListener: OnAuthenticationEvent =
        object : OnAuthenticationEvent {
            override fun onAuthenticationEventDetected(
                cardList: MutableList<Vcard>?,
                lastAuthResult: Int
            ) {
                // The card with this name is left out of authentication
                val filteredCardList = cardList?.filter { vcard ->
                    vcard.name != EXCLUDED_CARD_NAME
                }

                Toast.makeText(context, "Reader detected - trying to authenticate", Toast.LENGTH_LONG).show()
                // Passes the SDK's own last result back along with the filtered cards. The
                // filtered list is null when the SDK reports a null list.
                arcBlue!!.authenticate(filteredCardList, lastAuthResult)
            }

            override fun onAuthenticationCompleted(
                cardUuid: String?,
                cardIndex: Int,
                lastAuthenticationResult: Int
            ) {
                // Reports the outcome only through a toast; no state in this class changes on
                // completion.
                Toast.makeText(context, "$cardUuid authenticated successfully. Status code: $lastAuthenticationResult", Toast.LENGTH_LONG).show()
            }
        }

    //endregion

    //region Development Kit Shim

    override fun startup(callback: () -> Unit, macListener: MACResponseListener): Single<MACResponse> {
        // Both branches run the callback and emit a STARTUP_STATUS response. Only the "complete"
        // value differs: "true" when Bluetooth is on and "false" otherwise.
        return if (isBluetoothEnabled()) {
            // Later calls reuse the existing instance. For example, a second startup with
            // Bluetooth on skips creation, activation and listener registration and goes straight
            // to the callback.
            if (!hasArcBlueBeenInitialized()) {
                arcBlue = ArcBlue.getInstance(context)
                logStidEvent("Instance Created")
                arcBlue?.activate()
                setSetIsScanning(true)
                logStidEvent("Activated")
                arcBlue?.setOnAuthenticationEventListener(onAuthEventListener)
            }
            // The callback runs synchronously inside startup, before anyone subscribes to the
            // returned Single.
            callback.invoke()
            Single.just(MACResponse(MACResponseType.STARTUP_STATUS, "complete" to "true"))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } else {
            callback.invoke()
            Single.just(MACResponse(MACResponseType.STARTUP_STATUS, "complete" to "false"))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    override fun startUITakeover(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, "" to ""))
    }

    override fun submitSetupCode(invitationCode: String): Single<MACResponse> {
        // No implementation
        return Single.just(MACResponse(MACResponseType.LOG, "" to ""))
    }

    //endregion

    //region Vcard Shims

    override fun getActiveCredentials(): Single<List<MACResponse>> {
        logStidEvent("Requesting Active Credentials")
        if (hasArcBlueBeenInitialized()){
            logStidEvent("Instance Found")
            // Throws if the SDK returns a null list. For example, a list of three cards takes this
            // branch, scans and returns them, while a list of exactly one card goes to the
            // download branch.
            if (arcBlue!!.vcardList!!.size != 1) {
                return Single.just(startScanAndGetCardsList())
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
            } else {
                logStidEvent("No Cards Found")
                // Each value falls back to an empty string when its key is missing. The email is
                // lowercased using the default locale.
                val metadataUserAccess = sharedPreferences.getString(KEY_MAC_METADATA_ACCES_TOKEN,"").orEmpty()
                val userSiteName = sharedPreferences.getString(KEY_MAC_SITE_NAME,"").orEmpty()
                val userConfigToken = sharedPreferences.getString(KEY_MAC_CONFIG_NAME,"").orEmpty()
                val emailLowercased = sharedPreferences.getString(KEY_USER_EMAIL_INFO,"")?.lowercase(Locale.getDefault())

                // The download is tried when any one of the four values is non-blank. For example,
                // with only the site name stored, getUUIDV3 is still called with the other three
                // empty. With all four blank, the empty ACTIVE_CREDENTIALS response is returned.
                if (
                    metadataUserAccess.orEmpty().isNotBlank()
                    || userSiteName.isNotBlank()
                    || userConfigToken.isNotBlank()
                    || emailLowercased.orEmpty().isNotBlank()
                ) {
                    // This Single ends only through the download listener or a repository error.
                    // Each subscription starts a new repository call and replaces the instance's
                    // download listener.
                    return Single.create { emitter ->
                        stidRepository.getUUIDV3(
                            userSiteName,
                            userConfigToken,
                            metadataUserAccess,
                            emailLowercased.orEmpty()
                        )
                            .subscribe({
                                // The UUID and server name returned by the repository are handed
                                // to the SDK to start the download.
                                arcBlue?.downloadVcard(it.uuid, it.serverName, 0)
                            }, {
                                // A repository failure is logged and ends the Single with that
                                // error, and no download starts.
                                Timber.e(it)
                                emitter.onError(it)
                            })
                        arcBlue?.setOnVcardDownloadedListener(object : OnVcardOnlineEvent {
                            override fun onVcardDownloadStart() {
                                logStidEvent("Downloading Card")
                            }

                            override fun onVcardDownloadEnd(status: Int) {
                                logStidEvent("Card Downloaded Successfully")
                                // The status is only logged. The Single then succeeds with the
                                // cards the instance holds after a scan attempt, whatever the
                                // status was.
                                this@StidController.readAndLogVcardDownloadEvent(StidStatusCode.from(status))
                                emitter.onSuccess(startScanAndGetCardsList())
                            }

                            override fun onUUIDReceived(
                                uuidStatus: Int,
                                cardUUID: String?,
                                serverName: String?
                            ) {
                                // No implementation
                            }

                            override fun onVcardsRevoked() {
                                // No implementation
                            }
                        })
                    }

                } else {
                    // No schedulers are applied here, so this response is emitted on the
                    // subscriber's thread.
                    return Single.just(mutableListOf(MACResponse(MACResponseType.ACTIVE_CREDENTIALS, "complete" to "")))
                }
            }
        } else {
            // Reached when startup has not created the instance. It also emits on the subscriber's
            // thread.
            return Single.just(mutableListOf(MACResponse(MACResponseType.ACTIVE_CREDENTIALS, "complete" to "")))
        }
    }

    /**
     * startScan does nothing while the flag is set, so the card list is read whether or not a new
     * scan began.
     */
    fun startScanAndGetCardsList(): List<MACResponse> {
        startScan()

        return getCardsList()
    }

    private fun getCardsList(): List<MACResponse>{
        // Needs an initialized instance and reads the SDK's list as it is at the moment of the
        // call.
        val rawCardList = arcBlue!!.vcardList

        // Uses the same exclusion as the authentication listener, so the excluded card never
        // appears in the results.
        val cardList = rawCardList.filter { vcard ->
            vcard.name != EXCLUDED_CARD_NAME
        }

        // Each remaining card becomes its own ACTIVE_CREDENTIALS response with the Vcard stored
        // under "complete". Null entries are dropped, and an empty list gives an empty result.
        return cardList.mapNotNull { vcard ->
            if (vcard != null) {
                MACResponse(MACResponseType.ACTIVE_CREDENTIALS, "complete" to vcard)
            } else null
        }.toList()
    }

    override fun openDoor(doorId: String): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, "" to ""))
    }

    override fun isSetup(): Single<MACResponse> {
        // "true" needs an instance whose card list size is not 1. Without an instance the &&
        // short-circuits, and the result is "false" without touching the list.
        val cardCount = if (hasArcBlueBeenInitialized() && arcBlue!!.vcardList!!.size != 1) {
            "true"
        } else {
            "false"
        }

        return Single.just(MACResponse(MACResponseType.IS_SETUP, "status" to cardCount))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    //endregion

    //region Unsupported

    override fun generateDeviceSetupCode(): Single<MACResponse> {
        // Returns a fixed LOG response with an empty pair and no schedulers, like the other
        // methods in this region.
        return Single.just(MACResponse(MACResponseType.LOG, "" to ""))
    }

    override fun markDeviceAsSetup(): Single<MACResponse> {
        // No implementation
        return Single.just(MACResponse(MACResponseType.LOG, "" to ""))
    }

    override fun syncDevice(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, "" to ""))
    }

    override fun getLog(callback: () -> (Unit)): Single<MACResponse> {
        // No implementation
        return Single.just(MACResponse(MACResponseType.LOG, "" to ""))
    }

    override fun setStarted(started: Boolean): Single<MACResponse> {
        // No implementation
        return Single.just(MACResponse(MACResponseType.LOG, "" to ""))
    }

    //endregion

    override fun onDestroy() {
        // Scanning is stopped here and the flag cleared. The instance is left as it is.
        if (hasArcBlueBeenInitialized()) {
            arcBlue?.stopScan()
            // Clearing the flag lets a later startScan start scanning again on the retained
            // instance.
            setSetIsScanning(false)
        }
    }

    override fun clearUser(): Single<MACResponse> {
        // No implementation
        return Single.just(MACResponse(MACResponseType.LOG, "" to ""))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun clearActiveCredentials(): Single<MACResponse> {
        // No implementation
        return Single.just(MACResponse(MACResponseType.CLEAR_ACTIVE_CREDENTIALS, "complete" to ""))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun stopScanning() {
        // Before startup this does nothing, and the flag keeps its current value.
        if (hasArcBlueBeenInitialized()){
            logStidEvent("Stop Scanning")
            setSetIsScanning(false)
            arcBlue?.stopScan()
        }
    }

    override fun sendLogs(
        currentActivity: FragmentActivity,
        supportEmail: String,
        subject: String
    ): Single<MACResponse> {
        // No implementation
        return Single.just(MACResponse(MACResponseType.LOG, "" to ""))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun isScanning(): Single<MACResponse> {
        // Sends the mirrored field as the pair's second value. It matches the flag because both
        // are always written together.
        return Single.just(MACResponse(MACResponseType.IS_SCANNING, "complete" to setIsScanning))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    //region Helpers

    private fun isBluetoothEnabled(): Boolean{
        // getDefaultAdapter gives null on a device without Bluetooth, and that case is treated the
        // same as Bluetooth being turned off.
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        return bluetoothAdapter != null && (bluetoothAdapter.isEnabled)
    }

    private fun readAndLogVcardDownloadEvent(statusCode: StidStatusCode) {
        // Each listed status only produces a log line. Any other status falls to the empty else
        // branch and logs nothing. A completed download therefore logs a second success line after
        // the one in onVcardDownloadEnd.
        when(statusCode) {
            StidStatusCode.CODE_DOWNLOAD_COMPLETE -> logStidEvent("Card Downloaded Successfully")
            StidStatusCode.CODE_BAD_UUID -> logStidEvent("Bad UUID")
            StidStatusCode.CODE_ERROR_LINK_EXPIRED -> logStidEvent("Link Expired")
            StidStatusCode.CODE_ERROR_KEY_MISMATCH -> logStidEvent("Key Mismatch")
            StidStatusCode.CODE_ERROR_BAD_DATA -> logStidEvent("Bad Data")
            StidStatusCode.CODE_ERROR_CSN_ALREADY_UPDATED -> logStidEvent("CSN Already Updated")
            StidStatusCode.CODE_ERROR_MISMATCH_CARD_TYPE -> logStidEvent("Mismatch Card Type")
            StidStatusCode.CODE_ERROR_BAD_JSON -> logStidEvent("Bad JSON")
            StidStatusCode.CODE_ERROR_INSUFFICIENT_CREDITS -> logStidEvent("Insufficient Credits")
            StidStatusCode.CODE_ERROR_SHARED_KEY_MISMATCH -> logStidEvent("Shared Key Mismatch")
            StidStatusCode.CODE_ERROR_HASH_SIGNATURE_MISMATCH -> logStidEvent("Hash Signature Mismatch")
            StidStatusCode.CODE_SERVER_SIDE_ERROR -> logStidEvent("Server Side Error")
            StidStatusCode.CODE_ERROR_NO_REVOKED_CARD -> logStidEvent("No Revoked VCard")
            StidStatusCode.CODE_ERROR_UNKNOWN -> logStidEvent("Error Unknown")
            StidStatusCode.CODE_ERROR_DOMAIN_NOT_ALLOWED -> logStidEvent("Domain Not Allowed")
            StidStatusCode.CODE_ERROR_UPDATE_FAILURE -> logStidEvent("Update Failure")
            StidStatusCode.CODE_ERROR_INCOMPATIBLE_VCARD -> logStidEvent("Incompatible VCard")
            else -> {}
        }
    }

    //endregion

    companion object {
        /**
         * Compared for equality with each Vcard name, both in the authentication listener and in
         * getCardsList.
         */
        private const val EXCLUDED_CARD_NAME = "53546964204D6F62696C65204944"
        /**
         * These four keys are read only by getActiveCredentials from the injected preferences.
         */
        private const val KEY_MAC_METADATA_ACCES_TOKEN = "macMetadataAccessToken"
        private const val KEY_MAC_CONFIG_NAME = "macConfigName"
        private const val KEY_MAC_SITE_NAME = "macSiteName"
        private const val KEY_USER_EMAIL_INFO = "USER_EMAIL_INFO"
    }
}
