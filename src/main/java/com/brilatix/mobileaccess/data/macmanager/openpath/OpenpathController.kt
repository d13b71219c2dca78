/*
 * Adapts the Openpath mobile access SDK to the app's MACInterface, so the rest of the app can
 * start the SDK, list nearby doors, unlock them, provision an invitation and mail logs. Calls from
 * the app return ready-made Single responses. Results from the SDK arrive later through the
 * OpenpathEventHandler callbacks and are pushed to the MACResponseListener stored by startup. The
 * SDK's user chain runs from switchUser to onSwitchUserResponse and then to syncUser. Item
 * callbacks fill the shared readers list, which getActiveCredentials and openDoor read, so startup
 * must run before any callback can reach the listener.
 */
package com.brilatix.mobileaccess.data.macmanager.openpath

import android.annotation.SuppressLint
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.openpath.mobileaccesscore.OpenpathItem
import com.openpath.mobileaccesscore.OpenpathLocationStatus
import com.openpath.mobileaccesscore.OpenpathLockdownPlan
import com.openpath.mobileaccesscore.OpenpathMobileAccessCore
import com.openpath.mobileaccesscore.OpenpathMobileAccessCore.OpenpathEventHandler
import com.openpath.mobileaccesscore.OpenpathOrderingItem
import com.openpath.mobileaccesscore.OpenpathProvisionResponse
import com.openpath.mobileaccesscore.OpenpathRequestResponse
import com.openpath.mobileaccesscore.OpenpathResponse
import com.openpath.mobileaccesscore.OpenpathSwitchUserResponse
import com.openpath.mobileaccesscore.OpenpathSyncUserResponse
import com.openpath.mobileaccesscore.OpenpathUserSettings

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

private const val TAG = "OpenpathController"
private const val OPENPATH_ONBOARDING_COMPLETED = "isOpenpathOnboardingCompleted"
private const val OP_SUPPORT_EMAIL = "support@openpath.com"
private const val READER_TYPE = "reader"
private const val ENTRY_TYPE = "entry"

@SuppressLint("SyntheticAccessor", "CheckResult")
class OpenpathController @Inject constructor(
    private val application: Application, private val context: Context,
    private val sharedPreferences: SharedPreferences,
) : MACInterface, OpenpathEventHandler {

    /**
     * Set only in startup. Every SDK callback that reports to the app uses it, so a callback
     * arriving before startup would throw UninitializedPropertyAccessException.
     */
    private lateinit var macResponseListener: MACResponseListener
    /**
     * Set true on the first startup and by setStarted, cleared by clearUser. isSetup refuses to
     * answer while it is false, and isScanning reports it as is.
     */
    private var started = false
    /**
     * Every Single built here subscribes on the IO pool and is observed on the Android main
     * thread, so subscribers handle results on the UI thread.
     */
    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()
    /**
     * Process-wide SDK singleton. init, switchUser, unlock, provision and destroy all act on this
     * one shared instance.
     */
    private val openpathCore: OpenpathMobileAccessCore = OpenpathMobileAccessCore.getInstance()
    /**
     * Read once when the controller is built, so later changes to the preference are not seen. It
     * is used as the FileProvider authority in fileUri.
     */
    private val mobileAccessAppId = sharedPreferences.getString("MOBILE_ACCESS_APPLICATION_ID", "")

    override fun startup(
        callback: (() -> Unit),
        macListener: MACResponseListener
    ): Single<MACResponse> {
        macResponseListener = macListener

        // Any exception from init or switchUser is turned into a normal STARTUP_STATUS response
        // that carries the error text, not a failed Single.
        try {
            // Only the first call after construction, or after clearUser, initialises the SDK.
            // Later calls skip straight to the callback and report that the SDK is already
            // initialised.
            if (!started) {
                openpathCore.init(application, this)
                started = true
                // Re-selects the SDK's current user so its credentials load. onInit issues the
                // same switch once the SDK finishes initialising.
                openpathCore.switchUser(openpathCore.userOpal)
                callback()
                return Single.just(
                    MACResponse(
                        MACResponseType.STARTUP_STATUS,
                        "start" to "should be starting openpath"
                    )
                ).subscribeOn(
                    subscribeOnScheduler
                ).observeOn(
                    observeOnScheduler
                )
            }

            callback()

            return Single.just(
                MACResponse(
                    MACResponseType.STARTUP_STATUS,
                    "start" to "Openpath is initialized"
                )
            ).subscribeOn(
                subscribeOnScheduler
            ).observeOn(
                observeOnScheduler
            )
        } catch (exception: Exception) {
            return Single.just(
                MACResponse(
                    MACResponseType.STARTUP_STATUS,
                    "start" to "error on init:  $exception"
                )
            ).subscribeOn(
                subscribeOnScheduler
            ).observeOn(
                observeOnScheduler
            )
        }
    }

    override fun getActiveCredentials(): Single<List<MACResponse>> {
        // Empty both when readers is null and when it holds no in-range entry items.
        val cardEntities: List<CardEntity> = resolveKeys()
        if (cardEntities.isEmpty()) {
            // Tells the two empty cases apart. A list that exists but is empty is still a normal
            // ACTIVE_CREDENTIALS result saying no readers were found. Only a null list, meaning no
            // item callback has delivered items yet, gives ERROR.
            if (readers != null) {
                return Single.just(
                    listOf(
                        MACResponse(
                            MACResponseType.ACTIVE_CREDENTIALS,
                            Pair("Readers not found", "complete")
                        )
                    )
                ).subscribeOn(
                    subscribeOnScheduler
                ).observeOn(
                    observeOnScheduler
                )
            }
            Timber.e("OpenpathController: getActiveCredentials - listMobileKeys - null")
            return Single.just(
                listOf(
                    MACResponse(
                        MACResponseType.ERROR,
                        Pair("error", "There was an error getting your mobile keys.")
                    )
                )
            ).subscribeOn(
                subscribeOnScheduler
            ).observeOn(
                observeOnScheduler
            )
        }
        // Each in-range entry item becomes its own response. The app sees one card per reader, in
        // the order the list holds them.
        val responseListList =
            cardEntities.map { MACResponse(MACResponseType.ACTIVE_CREDENTIALS, "cardObject" to it) }
        return Single.just(responseListList).subscribeOn(
            subscribeOnScheduler
        ).observeOn(
            observeOnScheduler
        )
    }

    /**
     * Maps each stored reader to a CardEntity keyed by its numeric id as a string, with its name
     * as the label and state READY.
     */
    private fun resolveKeys(): List<CardEntity> {
        val readerIds = mutableListOf<CardEntity>()
        readers?.forEach {
            readerIds.add(CardEntity(it.id.toString(), it.name, CardState.READY))
        }
        return readerIds
    }

    /**
     * Doors are looked up by display name, not by id. If several readers share the name, the last
     * match in the list wins.
     */
    override fun openDoor(doorId: String): Single<MACResponse> {
        var type = "entry"
        // Sentinel meaning no reader matched. A real item id equal to Integer.MIN_VALUE would be
        // taken as not found.
        var ids = Integer.MIN_VALUE
        var singleResult: Single<MACResponse>? = null
        if (readers != null) {
            readers?.forEach {
                if (doorId == it.name) {
                    ids = it.id
                    type = it.type
                }
            }
            // Random request id for the unlock call
            val rand = (Math.random() * (4598344 - 43934) + 43934).toInt()
            if (ids != Integer.MIN_VALUE) {
                // Only starts the unlock. The actual outcome comes back later through
                // onUnlockResponse, which is why the Single only says the app is trying.
                openpathCore.unlock(type, ids, rand, 1)
                Timber.d("OpenpathController: openDoor - try to open door")
                singleResult = Single.just(
                    MACResponse(
                        MACResponseType.READERS_IN_RANGE,
                        "status" to "Trying to open the door"
                    )
                ).subscribeOn(
                    subscribeOnScheduler
                ).observeOn(
                    observeOnScheduler
                )
            } else {
                Timber.d("OpenpathController: openDoor - door not found")
                singleResult = Single.just(
                    MACResponse(MACResponseType.READERS_IN_RANGE, "error" to "Door not found")).subscribeOn(
                    subscribeOnScheduler
                ).observeOn(
                    observeOnScheduler
                )

            }
        }
        // Still null only when readers was null, so no item list has arrived yet. That case is
        // reported as FATAL_ERROR rather than door not found.
        if (singleResult == null) {
            Timber.e("OpenpathController: openDoor - readers not found")
            singleResult = Single.just(
                MACResponse(
                    MACResponseType.FATAL_ERROR,
                    "error" to "Readers not found"
                )
            ).subscribeOn(
                subscribeOnScheduler
            ).observeOn(
                observeOnScheduler
            )
        }

        return singleResult
    }

    /**
     * Answers false only when both the onboarding flag is unset and the SDK has no user. If either
     * is present, setup counts as done.
     */
    override fun isSetup(): Single<MACResponse> {
        return try {
            if (!started) {
                return Single.just(
                    MACResponse(
                        MACResponseType.FATAL_ERROR,
                        "error" to "Openpath is not initialized"
                    )
                ).subscribeOn(
                    subscribeOnScheduler
                ).observeOn(
                    observeOnScheduler
                )
            }

            // Asks the SDK to refresh before the user check. The answer below is computed straight
            // away and does not wait for that refresh.
            openpathCore.softRefresh()
            // For example, an unset flag with a null user gives "false". An unset flag with an
            // existing user gives "true".
            if (!sharedPreferences.getBoolean("isOpenpathOnboardingCompleted", false) && openpathCore.getUserOpal() == null) {
                Single.just(
                    MACResponse(
                        MACResponseType.IS_SETUP,
                        "status" to "false"
                    )
                ).subscribeOn(
                    subscribeOnScheduler
                ).observeOn(
                    observeOnScheduler
                )
            } else {
                Single.just(
                    MACResponse(
                        MACResponseType.IS_SETUP,
                        "status" to "true"
                    )
                ).subscribeOn(
                    subscribeOnScheduler
                ).observeOn(
                    observeOnScheduler
                )
            }
        } catch (exception: Exception) {
            Single.just(
                MACResponse(
                    MACResponseType.FATAL_ERROR,
                    "error" to "$exception"
                )
            ).subscribeOn(
                subscribeOnScheduler
            ).observeOn(
                observeOnScheduler
            )
        }
    }

    /**
     * Lets callers force the started flag. Setting it false makes the next startup run init and
     * switchUser again.
     */
    override fun setStarted(started: Boolean): Single<MACResponse> {
        this.started = started
        return Single.just(MACResponse(MACResponseType.SETUP_STATUS, "complete" to "true"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun startUITakeover(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, "error" to "UNUSED BUT REQUIRED"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun generateDeviceSetupCode(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, "error" to "UNUSED BUT REQUIRED"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * The onboarding flag is set by onProvisionResponse once provisioning reports success.
     */
    override fun submitSetupCode(invitationCode: String): Single<MACResponse> {
        Timber.e("OpenpathController: submitSetupCode - provision")
        // Fire and forget. The returned "complete" only means the request was handed to the SDK.
        // Success or an invitation error is reported later through onProvisionResponse.
        openpathCore.provision("", invitationCode)
        return Single.just(MACResponse(MACResponseType.SETUP_STATUS, "complete" to "true"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun markDeviceAsSetup(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, "error" to "UNUSED BUT REQUIRED"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun syncDevice(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, "error" to "UNUSED BUT REQUIRED"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getLog(callback: (() -> Unit)): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.LOG, "error" to "UNUSED BUT REQUIRED"))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun onDestroy() {
        Timber.e("OpenpathController: onDestroy - OpenpathMobileAccessCore")
        openpathCore.destroy()
    }

    override fun clearUser(): Single<MACResponse> {
        // The response built below reads userOpal after this call has been made.
        openpathCore.unprovision(openpathCore.userOpal)
        started = false
        // Clearing the flag makes isSetup report false once the SDK no longer has a user.
        sharedPreferences.edit().putBoolean("isOpenpathOnboardingCompleted", false).apply()
        return Single.just(
            MACResponse(
                MACResponseType.CLEAR_USER,
                "complete" to openpathCore.userOpal
            )
        ).subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun clearActiveCredentials(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.CLEAR_ACTIVE_CREDENTIALS, "complete" to ""))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun sendLogs(
        currentActivity: FragmentActivity,
        supportHqoEmail: String,
        subject: String
    ): Single<MACResponse> {

        // ACTION_SEND with a plain-text type goes to the Openpath support address, with the app's
        // support address copied.
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse("mailto:")
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@openpath.com"))
            putExtra(Intent.EXTRA_CC, arrayOf(supportHqoEmail))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        val openpathMessage = openpathCore.logFiles

        // Compares the SDK log content in its string form. Non-empty logs are written to a file
        // and attached. Otherwise the mail body states that there are no errors.
        if (openpathMessage.toString().isNotEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_STREAM, fileUri(currentActivity, openpathCore.logFiles.toString()))
            // Lets the receiving mail app read the FileProvider URI without holding any file
            // permission of its own.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            emailIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.no_error_message))
        }

        try {
            val chooserIntent = Intent.createChooser(emailIntent, context.getString(R.string.proxy_support_email_chooser))
            // Also passes the email intent as an initial intent, so it is offered alongside the
            // chooser's targets.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailIntent)
            currentActivity.startActivity(chooserIntent)

            return Single.just(MACResponse(MACResponseType.SEND_LOGS, "complete" to "true"))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, R.string.proxy_support_no_email_clients, Toast.LENGTH_SHORT).show()

            return Single.just(MACResponse(MACResponseType.SEND_LOGS, "complete" to "false"))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
        }
    }

    /**
     * Writes the log text into the app's private files directory and then wraps that file in a
     * content URI for sharing. Both File objects are built from generateFileName, so they point at
     * the same date-named file.
     */
    private fun fileUri(currentActivity: FragmentActivity, openpathMessage: String): Uri {
        val fileOs = FileOutputStream(File(currentActivity.filesDir, generateFileName()))
        fileOs.write(openpathMessage.toByteArray())
        fileOs.close()

        val newFile = File(currentActivity.filesDir, generateFileName())
        return FileProvider.getUriForFile(context, mobileAccessAppId.toString(), newFile)
    }

    /**
     * The name holds only the day, as OpenPath_logs_dd-MM-yyyy.txt, so a second export on the same
     * day overwrites the earlier file.
     */
    private fun generateFileName(): String {
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val currentDate = simpleDateFormat.format(Calendar.getInstance().time)
        return "OpenPath_logs_$currentDate.txt"
    }

    override fun isScanning(): Single<MACResponse> {
        return Single.just(MACResponse(MACResponseType.IS_SCANNING, "complete" to started))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Called by the SDK after a user sync. A null or empty list leaves the stored readers
     * untouched, yet the listener is still told the items were set.
     */
    override fun onItemsSet(updatedDeviceConfigs: ArrayList<OpenpathItem>?, openpathOrderingItems: ArrayList<OpenpathOrderingItem>?) {
        if (!updatedDeviceConfigs.isNullOrEmpty()) {
            // Replaces the whole list with the filtered items. If every item is filtered out,
            // readers becomes an empty list rather than null, and getActiveCredentials then
            // reports that no readers were found.
            readers = entryItems(updatedDeviceConfigs)
        }
        macResponseListener.onReceived(MACResponse(MACResponseType.ACTIVE_CREDENTIALS, "Openpath items" to "setup"))
    }

    override fun onItemsUpdated(updatedDeviceConfigs: ArrayList<OpenpathItem>?) {
        if (!updatedDeviceConfigs.isNullOrEmpty()) {
            val itemsEntry = entryItems(updatedDeviceConfigs)
            // A null or empty stored list is simply replaced. Otherwise the new items are merged
            // in.
            when {
                readers == null -> {
                    readers = itemsEntry
                }
                readers!!.isEmpty() -> {
                    readers = itemsEntry
                }
                else -> {
                    updateReaders(itemsEntry)
                }
            }
        }
        macResponseListener.onReceived(MACResponse(MACResponseType.ACTIVE_CREDENTIALS, "Openpath items" to "updated"))
    }

    /**
     * Merges by item. Items not yet held are appended, and held ones are replaced at the position
     * of the entry with the same id. Stored readers missing from the update stay in the list.
     */
    private fun updateReaders(itemsEntry: ArrayList<OpenpathItem>?) {
        itemsEntry?.forEach { reader ->
            readers?.let {
                when {
                    !it.contains(reader) -> it.add(reader)
                    else -> {
                        val readerId = it.indexOfFirst { localReader -> localReader.id == reader.id }
                        it[readerId] = reader
                    }
                }
            }
        }
    }

    /**
     * Keeps only items whose type is "entry" and that are in range. For example, an update holding
     * a reader, an out-of-range entry and an in-range entry yields a list with just the last one.
     */
    private fun entryItems(updatedDeviceConfigs: ArrayList<OpenpathItem>?): ArrayList<OpenpathItem>? {
        if (updatedDeviceConfigs == null) return null
        return ArrayList(updatedDeviceConfigs.filter { it.type == "entry" && it.isInRange })
    }

    override fun onUnlockResponse(response: OpenpathRequestResponse?) {
        if (response != null) {
            // An intCode of -1 marks the reader as unavailable. Any other code is reported as the
            // reader being in range. Both cases carry the item id so the app can match the door.
            val results = if (response.intCode == READER_NOT_AVAILABLE_CODE) {
                MACResponse(MACResponseType.OPENPATH_READER_FAIL, "connected" to response.itemId.toString())
            } else {
                MACResponse(MACResponseType.OPENPATH_READERS_IN_RANGE, "connected" to response.itemId.toString())
            }

            macResponseListener.onReceived(results)
        }
    }

    override fun onProvisionResponse(provisionResponse: OpenpathProvisionResponse?) {
        // The error and user checks are separate. A response carrying an error sends the error
        // message, and the user branch also checks hasError before completing setup.
        if (provisionResponse != null && provisionResponse.error != null) {
            macResponseListener.onReceived(
                MACResponse(
                    MACResponseType.IS_SETUP,
                    "status" to "invitation error: ${provisionResponse.error.message}"
                )
            )
        }
        if (provisionResponse != null && provisionResponse.user != null) {
            Timber.e("OpenpathController: onProvisionResponse - switchUser - ${provisionResponse.user.opal}")
            if (!provisionResponse.hasError()) {
                // The flag is stored before the switch, so isSetup reports true even while the
                // switch and the following sync are still running.
                sharedPreferences.edit().putBoolean("isOpenpathOnboardingCompleted", true).apply()
                openpathCore.switchUser(provisionResponse.user.opal)
                macResponseListener.onReceived(MACResponse(MACResponseType.IS_SETUP, "status" to "true"))
            }
        }
    }

    override fun onInit() {
        // The SDK calls this once init has finished. It triggers onSwitchUserResponse, which then
        // starts the user sync.
        openpathCore.switchUser(openpathCore.userOpal)
    }

    override fun onSwitchUserResponse(switchUserResponse: OpenpathSwitchUserResponse?) {
        Timber.e("OpenpathController: onSwitchUserResponse - syncUser")
        // Only a switch without an error starts the sync. The sync in turn leads to the item
        // callbacks that fill readers.
        if (switchUserResponse != null && !switchUserResponse.hasError()) {
            openpathCore.syncUser()
        }
    }

    override fun onUnprovisionResponse(opal: String?) {
        Timber.e("OpenpathController: Clear user data: $opal")
    }

    override fun startScan() {
    }

    override fun stopScanning() {
    }

    override fun onEvent(event: JSONObject?) {
    }

    override fun onBluetoothStatusChanged(isEnabled: Boolean, isScanning: Boolean) {
    }

    override fun onOverrideResponse(response: OpenpathRequestResponse?) {
    }

    override fun onRevertResponse(response: OpenpathRequestResponse?) {
    }

    override fun onSyncUserResponse(openpathSyncUserResponse: OpenpathSyncUserResponse?) {
        Timber.e("OpenpathController: onSwitchUserResponse - syncUserResponse")
    }

    override fun onFeedbackResponse(response: OpenpathResponse?) {
    }

    override fun onLockdownPlansSet(openpathLockdownPlans: ArrayList<OpenpathLockdownPlan>?) {
    }

    override fun onTriggerLockdownPlanResponse(response: OpenpathRequestResponse?) {
    }

    override fun onRevertLockdownPlanResponse(response: OpenpathRequestResponse?) {
    }

    override fun onBluetoothError(errorCode: Int, errorMessage: String?) {
    }

    override fun onLocationStatusChanged(status: OpenpathLocationStatus?) {
    }

    override fun onInternetStatusChanged(isConnected: Boolean) {
    }

    override fun onUserSettingsSet(openpathUserSettings: OpenpathUserSettings?) {
    }

    override fun onBatteryOptimizationStatusChanged(isIgnoring: Boolean) {
    }

    override fun onNotificationClicked(title: String?, direction: Int) {
    }

    companion object {
        /**
         * The intCode that onUnlockResponse treats as a reader failure.
         */
        private const val READER_NOT_AVAILABLE_CODE = -1
        /**
         * Lives in the companion, so one list is shared by every controller instance and lasts for
         * the whole process. It stays null until a callback delivers a non-empty item list.
         */
        private var readers: ArrayList<OpenpathItem>? = null
    }
}
