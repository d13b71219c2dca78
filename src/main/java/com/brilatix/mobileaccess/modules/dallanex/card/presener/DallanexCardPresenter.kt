/*
 * Drives the Dallanex card screen by passing view requests on to DallanexSdk and turning the SDK's
 * typed responses into view updates. bindView must come before onViewCreated, which loads
 * localization, registers the response listener and calls initBle to start the chain of responses.
 * A granted permission leads to registerReaderCallback. A REGISTER_READER_MODEL reply shows the
 * card and asks for remote readers, and a successful REMOTE_READERS reply fills the remote card
 * list. Card, reader and permission data are read as JSON from SharedPreferences under fixed keys,
 * not from the response itself, so those keys must be current when the matching response arrives.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.presener

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import com.google.gson.Gson
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.utils.getBuildingId
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.dallanex.kastlecontroller.DallanexReaderModel
import com.dallanex.kastlecontroller.DallanexRemoteReaderData
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk
import com.dallanex.kastlecontroller.Permissions

import javax.inject.Inject

/**
 * Presenter for the Dallanex card screen. Each step of the SDK flow is started here, and each result
 * arrives through dallanexResponseListener. Views are reached through a nullable reference, so a
 * callback that comes with no view bound does nothing.
 */
class DallanexCardPresenter @Inject constructor(
    private val dallanexSdk: DallanexSdk,
    private val context: Context,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences,
    private val embraceEventsListener: EmbraceEventsListener,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
) : DallanexCardContract.Presenter {
    /**
     * Set only by bindView and cleared only by unbindView.
     */
    private var view: DallanexCardContract.View? = null
    /**
     * Dispatches on response.type alone. The handlers then compare response.params.first and
     * params.second against literal strings such as "complete", "true", "error" and "". Any type
     * not listed is ignored.
     */
    private val dallanexResponseListener = object : DallanexResponseListener {
        override fun onReceived(response: DallanexResponse) {
            when (response.type) {
                DallanexResponseType.INIT_BLE -> checkPermissionsFlow(response)
                DallanexResponseType.PERMISSIONS_GRANTED -> registerReader()
                DallanexResponseType.PERMISSIONS_DENIED -> permissionsDeclinedFlow()
                // The response is not passed on, because setCardInfo reads the reader model from
                // preferences.
                DallanexResponseType.REGISTER_READER_MODEL -> setCardInfo()
                DallanexResponseType.REGISTER_READER_ERROR -> readerError(response)
                DallanexResponseType.READER_UNLOCKED -> readerUnlocked(response)
                DallanexResponseType.REMOTE_READERS -> remoteReaders(response)
                DallanexResponseType.REMOTE_UNLOCK -> remoteUnlocked(response)
                else -> return
            }
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement DallanexCardContract.View leaves view null, which silences
        // every later view call.
        this.view = view as? DallanexCardContract.View
    }

    /**
     * Null keys skip the request entirely. The lambda's parameter reuses the outer name and holds
     * the looked-up values, which reach the view only if one is still bound when the callback
     * runs.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let { localizationKeys ->
            localizationProvider.getValues(localizationKeys) { localizationKeys ->
                view?.setLocalization(localizationKeys)
            }
        }
    }

    /**
     * The listener is registered before initBle, so the INIT_BLE reply has a receiver.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())

        getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
        dallanexSdk.setDallanexResponseListener(dallanexResponseListener)
        dallanexSdk.initBle()
    }

    override fun unbindView() {
        view = null
    }

    override fun unregisterReader() {
        dallanexSdk.unregisterReaderCallback()
    }

    override fun unlockDoor() {
        dallanexSdk.openDoorForIntentType()
    }

    override fun remoteUnlockDoor(cardId: Int, cardDesignator: String) {
        dallanexSdk.remoteUnlock(cardId, cardDesignator)
    }

    fun checkPermissionsFlow(response: DallanexResponse) {
        // Only the exact pair ("complete", "true") hides the permissions view. Any other pair, for
        // example ("complete", "false"), hands control to the view's location permission check.
        if (response.params.first == "complete" && response.params.second == "true") {
            view?.showPermissionsView(false, null)
        } else {
            view?.checkLocationPermission()
        }
    }

    /**
     * Asks the SDK for permissions and, in the same call, offers the Bluetooth dialog where it
     * applies.
     */
    fun checkPermissions() {
        dallanexSdk.permissionRequest()
        showBluetoothEnableDialog()
    }

    fun showBluetoothEnableDialog() {
        // The dialog appears only when Bluetooth is off and the API level is below Q (29). On Q
        // and later this method never shows it.
        if(!isBluetoothEnabled() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ) {
            view?.showBluetoothEnableDialog()
        }
    }

    fun updateReader() {
        dallanexSdk.refreshReaderData()
    }

    private fun registerReader() {
        // Hides the permissions view first, then registers the reader callback with the SDK.
        view?.showPermissionsView(false, null)
        dallanexSdk.registerReaderCallback()
    }

    private fun receiveRemoteReaders() {
        dallanexSdk.receiveRemoteReader()
    }

    private fun readerError(response: DallanexResponse) {
        // ("error", "") shows the stored permission list and logs it. ("complete", "") is not
        // treated as a failure and goes on to fetch remote readers. Any other pair shows the
        // no-reader view with params.second as the toast text.
        when {
            response.params.first == "error" && response.params.second == "" -> {
                view?.showPermissionsView(true, permissions())
                sendEmbraceEvent("show request permissions message")
            }
            response.params.first == "complete" && response.params.second == "" -> {
                receiveRemoteReaders()
            }
            else -> {
                view?.showNoReaderView(true)
                // params.second must be a String here, or the cast throws.
                view?.showToast(response.params.second as String)
            }
        }
    }

    private fun readerUnlocked(response: DallanexResponse) {
        // Both branches read the stored reader model. Success hands it to the card view, and
        // failure toasts its description instead of any text from the response.
        if (response.params.first == "complete" && response.params.second == "true") {
            // The reader model is read from the JSON that the SDK stores under
            // "dallanex_reader_model". If the key is absent, setCardInfo receives null.
            view?.setCardInfo(sharedPreferences.getString("dallanex_reader_model", null)?.let {
                Gson().fromJson(it, DallanexReaderModel::class.java)
            })
        } else {
            view?.showToast(sharedPreferences.getString("dallanex_reader_model", null)?.let {
                Gson().fromJson(it, DallanexReaderModel::class.java)
            }?.description.toString())
        }
    }

    private fun remoteReaders(response: DallanexResponse) {
        when {
            // A first value of "complete" with a second value other than "true" matches neither
            // branch and changes nothing.
            response.params.first == "complete" && response.params.second == "true" -> {
                setRemoteCardList()
            }
            response.params.first == "false" -> {
                val dallanexReaderModel = sharedPreferences.getString("dallanex_reader_model", null)?.let {
                    Gson().fromJson(it, DallanexReaderModel::class.java)
                }
                // A missing key, a missing model or a model without readerId all count as no
                // reader. Only then are the banner and the no-reader view shown.
                if (dallanexReaderModel?.readerId == null) {
                    view?.showLocationBanner(shouldShowLocationBanner())
                    view?.showNoReaderView(true)
                    sendEmbraceEvent("show no reader view")
                }
            }
        }
    }

    private fun remoteUnlocked(response: DallanexResponse) {
        when {
            // Success re-reads the remote reader list from preferences instead of changing a
            // single card. Failure toasts params.second, which must be a String.
            response.params.first == "complete" && response.params.second == "true" -> {
                setRemoteCardList()
            }
            else -> {
                view?.showToast(response.params.second as String)
            }
        }
    }

    /**
     * Each stored remote reader becomes a CardEntity in state READY, with its id and designator
     * turned into strings. For example, readerId 12 with designator "A" becomes CardEntity("12",
     * "A", READY). A missing key or list passes null to the view.
     */
    private fun setRemoteCardList() {
        val remoteList = sharedPreferences.getString("dallanex_remote_readers", null)?.let {
            Gson().fromJson(it, DallanexRemoteReaderData::class.java)
        }?.remoteReaderList
                ?.map {
                    CardEntity(
                            it.readerId.toString(),
                            it.readerDesignator.toString(),
                            CardState.READY
                    )
                }
        view?.setRemoteCardList(remoteList)
    }

    /**
     * Logs under DALLANEX_LOG with the message and the building from the "Building" preference, or
     * "" when it is absent.
     */
    private fun sendEmbraceEvent(message: String) {
        embraceEventsListener.logInfo(
                TrackEventType.DALLANEX_LOG.toString(),
                mapOf(
                        Pair("Dallanex", message),
                        Pair("Building", sharedPreferences.getString("Building", "").toString())
                )
        )
    }

    private fun permissionsDeclinedFlow() {
        // The banner is set before the permissions view, which shows the stored permission list or
        // null.
        view?.showLocationBanner(shouldShowLocationBanner())
        view?.showPermissionsView(true, permissions())
    }

    /**
     * Parses "permission_list" and maps each entry through getPermission. Returns null when the
     * key or its permissions field is missing.
     */
    private fun permissions() = sharedPreferences.getString("permission_list", null)?.let {
            Gson().fromJson(it, Permissions::class.java)
        }?.permissions?.map {
            PermissionEntity(it.getPermission())
        }


    /**
     * Shows the stored card and logs it, then asks for remote readers, whose REMOTE_READERS reply
     * later fills the remote list. The location banner is refreshed last.
     */
    private fun setCardInfo() {
        view?.setCardInfo(sharedPreferences.getString("dallanex_reader_model", null)?.let {
            Gson().fromJson(it, DallanexReaderModel::class.java)
        })
        sendEmbraceEvent("show card")
        receiveRemoteReaders()
        view?.showLocationBanner(shouldShowLocationBanner())
    }

    private fun shouldShowLocationBanner(): Boolean {
        // True only when fine location is granted and background location is not. Fine granted
        // with background denied gives true; both granted, or fine denied, gives false.
        return context.isFineLocationPermissionGranted() && !context.isBackgroundLocationPermissionGranted()
    }
}
