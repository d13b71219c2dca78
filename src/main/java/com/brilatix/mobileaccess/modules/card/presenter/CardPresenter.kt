/*
 * Presents the access-card screen. It binds a nullable view, fetches localized strings, starts the
 * access manager with a listener, and turns manager responses into card states, door-open results,
 * analytics events and prompts. Control starts in onViewCreated, whose localization callback fills
 * the list adapter and calls startup, so startup waits for the strings. onResume then checks
 * reader setup to refresh credentials, and it checks Bluetooth only when location is available.
 * For the OPENPATH implementation, door results reach the view only through the listener, and
 * every view call is skipped once unbindView clears the view.
 */
package com.brilatix.mobileaccess.modules.card.presenter

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.brilatix.app.data.mobileaccess.entities.CardStatus
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.getBuildingCardStatus
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.isReaderSetup
import com.brilatix.mobileaccess.utils.macResponseParam
import com.brilatix.mobileaccess.utils.runOnUiThread
import com.brilatix.mobileaccess.utils.sendOpenDoorEmbraceEvent
import com.brilatix.mobileaccess.utils.sendOpenDoorHelixEvent
import com.brilatix.mobileaccess.utils.setTrackEventType
import com.brilatix.mobileaccess.utils.setTrackEventTypeName
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber

class CardPresenter @Inject constructor(private val macManager: MACManager,
                                        private val context: Context,
                                        private val mobileAccessRepository: MobileAccessRepository,
                                        private val embraceEventsListener: EmbraceEventsListener,
                                        private val sharedPreferences: SharedPreferences,
                                        private val localizationProvider: LocalizedStringsProvider,
                                        private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
                                        private val helixEventsListener: TrackEventListener,
                                        private val locationManager: LocationManager,
                                        private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider) : CardContract.Presenter {
    companion object {
        /**
         * Delay in milliseconds before the listener posts reader results to the view.
         */
        private const val CHANGE_CARD_DELAY: Long = 1000
        /**
         * Thread name given to each Timer that the listener creates.
         */
        private const val CHANGE_BACKGROUND_TIMER = "CHANGE_BACKGROUND_TIMER"
    }
    /**
     * Null before bindView and after unbindView; every callback reaches the view through a safe
     * call, so results that arrive then are dropped rather than delivered.
     */
    private var view: CardContract.View? = null

    /**
     * Matches manager callbacks on their type plus exact parameter strings and ignores anything
     * else; each view update is posted with runOnUiThread.
     */
    private val macListener: MACResponseListener = object : MACResponseListener {
        override fun onReceived(response: MACResponse) {
            // A credentials update reloads the card list through handleActiveCredentials.
            if (response.type == MACResponseType.ACTIVE_CREDENTIALS && response.params.first == "Openpath items" && response.params.second == "updated") {
                runOnUiThread {
                    handleActiveCredentials()
                }
            }
            // Reader failures and in-range results are shown after CHANGE_CARD_DELAY, each through
            // a new non-daemon Timer; params.second must be a String holding the card id.
            if (response.type == MACResponseType.OPENPATH_READER_FAIL && response.params.first == "connected") {
                Timer(CHANGE_BACKGROUND_TIMER, false).schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            view?.showMoveCloseMessage(response.params.second as String, false)
                        }
                    }
                }, CHANGE_CARD_DELAY)
            }
            if (response.type == MACResponseType.OPENPATH_READERS_IN_RANGE && response.params.first == "connected") {
                Timer(CHANGE_BACKGROUND_TIMER, false).schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            view?.onCardActionDone(response.params.second as String)
                        }
                    }
                }, CHANGE_CARD_DELAY)
            }
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type leaves the field null, so the presenter then does nothing for it.
        this.view = view as? CardContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the whole block, so the manager is not started in that case.
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
                // Adapter setup, the contact button and startup all run inside the callback, after
                // the strings have arrived.
                setListAdapter()
                // The contact button is shown only for the OPENPATH implementation.
                view?.setContactUsButtonVisible(
                    macManager.macImplementation() == MacImplementation.OPENPATH
                )
                macManager.startup({ }, macListener)
            }
        }
    }

    override fun setListAdapter() {
        // Reads the stored implementation name; when the key is absent, getString returns its
        // empty-string default and the view receives that.
        val macImplementation = sharedPreferences.getString(
            "macImplementation",
            ""
        ) ?: MacImplementation.HID.implementation
        view?.setListAdapter(macImplementation)
    }

    override fun openDoor(cardId: String, cardNumber: String) {
        // The filter drops every response under OPENPATH, so the view is then updated only by
        // macListener's OPENPATH_READERS_IN_RANGE and OPENPATH_READER_FAIL branches.
        withDefaultProgressObserver(macManager.openDoor(cardNumber), view).filter {
            macManager.macImplementation() != MacImplementation.OPENPATH
        }.subscribe({
            // Branches are tried in order: a completed read, then the move-closer error, then the
            // Bluetooth message. Unmatched responses and stream errors fall back to the
            // move-closer message without sending any event.
            when {
                hasDoorBeenOpened(it) -> {
                    view?.onCardActionDone(cardId)
                    openDoorEmbraceEvent(true, it)
                }
                // Sends both events with bluetooth true, while the success branch sends only
                // openDoorEmbraceEvent; the Bluetooth branch sends both with false.
                isMoveCloserErrorReceived(it) -> {
                    view?.showMoveCloseMessage(cardId, true)
                    openDoorEmbraceEvent(true, it)
                    openDoorHelixEvent(true, it)
                }
                it.params.second == "Bluetooth not enabled" -> {
                    openDoorEmbraceEvent(false, it)
                    openDoorHelixEvent(false, it)
                    view?.showMoveCloseMessage(cardId, true)
                }
                else -> {
                    view?.showMoveCloseMessage(cardId, true)
                }
            }
        }, {
            view?.showMoveCloseMessage(cardId, true)
            Timber.e(it)
        })
    }

    override fun onResume() {
        // Credentials are refreshed only when the reader is set up and its response parameter is
        // true; failures are only logged.
        macManager.isSetup().subscribe({
            if (it.isReaderSetup()) {
                if (it.macResponseParam()) {
                    getActiveCredentials()
                }
            }
        }, {
            Timber.e(it)
        })
        view?.updateLocationBannerVisibility(shouldShowLocationBanner())
        // The Bluetooth prompt is considered only when location is available, so a user missing
        // both sees the location dialog first.
        if (!isLocationEnabled()) {
            view?.showDialogEnableLocationMessage(true)
        } else {
            view?.showDialogEnableLocationMessage(false)
            checkBluetooth()
        }
    }

    override fun shouldStopScanning() {
        // Scanning continues only while background location is granted.
        if (!context.isBackgroundLocationPermissionGranted()) {
            Timber.d("CardPresenter - No background permission. Stopping scanning service")
            macManager.stopScanning()
        }
    }

    override fun checkBluetooth() {
        if (!isBluetoothEnabled()) {
            view?.showDialogErrorEnableBluetoothMessage()
        }
    }

    fun sendEmbraceEvent(bleStatus: Boolean, readerStatus: String) {
        sendOpenDoorEmbraceEvent(
            bleStatus,
            readerStatus,
            defaultBuildingUuidProvider,
            sharedPreferences,
            embraceEventsListener,
            macManager.setTrackEventTypeName()
        )
    }

    private fun getActiveCredentials() {
        // OPENPATH and STID load cards directly; other implementations first require the default
        // building's card status to be ACTIVE.
        val isOpenpath = macManager.macImplementation() == MacImplementation.OPENPATH
        val isStid = macManager.macImplementation() == MacImplementation.STID
        if (isOpenpath || isStid) {
            handleActiveCredentials()
        } else {
            getBuildingCardStatus(defaultBuildingUuidProvider, mobileAccessRepository)
                .subscribe({
                    if (it.dataEntity?.state == CardStatus.ACTIVE) {
                        macManager.getActiveCredentials()
                    }
                }, {
                    Timber.e(it)
                })
        }
    }

    override fun handleActiveCredentials() {
        withDefaultProgressObserver(
            macManager.getActiveCredentials(),
            view
        ).subscribe({

            // Only OPENPATH updates the list; for other implementations a successful result
            // changes nothing on screen.
            if (macManager.macImplementation() == MacImplementation.OPENPATH) {
                val openpathCardEntities = mapOpenpathActiveCredentials(it)
                // Example: a first response of type ACTIVE_CREDENTIALS with "Readers not found"
                // and one mapped item gives state READY with an empty list, while "cardObject"
                // shows the mapped items. The list is indexed at 0, so it must hold at least one
                // response.
                if (it[0].type == MACResponseType.ACTIVE_CREDENTIALS && (it[0].params.first == "cardObject" || it[0].params.first == "Readers not found") && openpathCardEntities.isNotEmpty()) {
                    view?.setCardState(CardState.READY)
                    @Suppress("UNCHECKED_CAST")
                    view?.setCardList(if (it[0].params.first == "Readers not found") emptyList() else openpathCardEntities as List<CardEntity>)
                } else {
                    // Any other result shows a single placeholder entity with an empty id and
                    // number in the GENERATING state.
                    val emptyList = listOf(
                        CardEntity(
                            id = "",
                            cardNumber = "",
                            state = CardState.GENERATING
                        )
                    )
                    view?.setCardState(CardState.GENERATING)
                    view?.setCardList(emptyList)
                }
            }
        }, {
            Timber.e(it)
        })
    }

    override fun sendMailToSupport(currentActivity: FragmentActivity) {
        // Logs are sent only from the permission callback, with the support address from the
        // module customizations and a localized subject.
        view?.requestWritePermissions {
            macManager.sendLogs(
                currentActivity,
                defaultModuleCustomizationsProvider.getSupportEmail,
                context.getString(R.string.email_subject)
            )
        }
    }

    /**
     * Each response contributes its second parameter, kept as a CardEntity when it is one and
     * otherwise cast to String.
     */
    private fun mapOpenpathActiveCredentials(it: List<MACResponse>): List<Serializable> {
        return it.map {
            (it.params.second as? CardEntity) ?: it.params.second as String
        }
    }

    private fun isMoveCloserErrorReceived(response: MACResponse): Boolean {
        // Matches only this exact error text; any change in wording sends the response to the
        // fallback branch.
        return response.type == MACResponseType.ERROR && response.params.first == "error" && response.params.second == "No readers in range. Try moving closer."
    }

    private fun hasDoorBeenOpened(response: MACResponse): Boolean {
        // Treats the door as opened when a READERS_IN_RANGE response reports "complete" with the
        // value "true".
        return response.type == MACResponseType.READERS_IN_RANGE && response.params.first == "complete" && response.params.second == "true"
    }

    private fun shouldShowLocationBanner(): Boolean {
        // Example: fine location granted but background denied gives true and shows the banner;
        // with both granted, or with fine location denied, it is false.
        return this.context.isFineLocationPermissionGranted() && !this.context.isBackgroundLocationPermissionGranted()
    }

    private fun openDoorEmbraceEvent(bluetooth: Boolean, response: MACResponse) {
        // params.second must be a String, which is reported as the reader status.
        sendOpenDoorEmbraceEvent(
            bluetooth,
            response.params.second as String,
            defaultBuildingUuidProvider,
            sharedPreferences,
            embraceEventsListener,
            macManager.setTrackEventTypeName()
        )
    }

    private fun openDoorHelixEvent(bluetooth: Boolean, response: MACResponse) {
        sendOpenDoorHelixEvent(
            bluetooth,
            response.params.second as String,
            defaultBuildingUuidProvider,
            sharedPreferences,
            helixEventsListener,
            macManager.setTrackEventType()
        )
    }

    override fun isLocationEnabled(): Boolean {
        val granted = context.isFineLocationPermissionGranted()
        // API 28 and later ask the location manager once; older versions accept either the network
        // or the GPS provider. Both paths return false without fine-location permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            granted && locationManager.isLocationEnabled
        } else {
            granted &&
                    (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        }
    }

    override fun isOpenpath(): Boolean {
        return macManager.macImplementation() == MacImplementation.OPENPATH
    }
}
