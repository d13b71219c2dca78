/*
 * Runs the mobile-access parent screen. Once localized strings arrive it starts the MAC manager,
 * checks whether a reader is set up, and sends the view to onboarding, a generating-card
 * placeholder or the card list. deviceSetup starts activation and branches on the MAC
 * implementation and on location or Bluetooth state. The STID path lists active credentials. The
 * ACS and user paths get an invitation code, submit it, mark the device as set up for the default
 * building, then re-read the card status. Shared state is the bound view, the location-permission
 * flag and deviceAsSetupEntity, whose credentialId must be set before the device is marked as set
 * up.
 */
package com.brilatix.mobileaccess.modules.parent.presenter

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build

import com.brilatix.app.data.mobileaccess.entities.CardStatus
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponseEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.embraceLogInfo
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.isReaderSetup
import com.brilatix.mobileaccess.utils.isSdkBleError
import com.brilatix.mobileaccess.utils.macResponseParam
import com.brilatix.mobileaccess.utils.sendServicesEmbraceEvent
import com.brilatix.mobileaccess.utils.sendServicesHelixEvent
import com.brilatix.mobileaccess.utils.setTrackEventType
import com.brilatix.mobileaccess.utils.setTrackEventTypeName
import com.stidmobileid.developmentkit.Vcard

import javax.inject.Inject

import timber.log.Timber

/**
 * All results reach the screen through the nullable view field, so a result that arrives after
 * unbindView is dropped.
 */
class MobileAccessParentPresenter @Inject constructor(private val macManager: MACManager,
                                                       private val mobileAccessRepository: MobileAccessRepository,
                                                       private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
                                                       private val contactUsFlowListener: ContactUsFlowListener,
                                                       private val embraceEventsListener: EmbraceEventsListener,
                                                       private val locationManager: LocationManager,
                                                       private val localizationProvider: LocalizedStringsProvider,
                                                       private val helixEventsListener: TrackEventListener,
                                                       private val sharedPreferences: SharedPreferences,
                                                       private val context: Context) : MobileAccessParentContract.Presenter {

    /**
     * Set between bindView and unbindView only; every call on it is a safe call, so while it is
     * null those calls do nothing.
     */
    private var view: MobileAccessParentContract.View? = null
    /**
     * Starts false, so isLocationEnabled reports false until locationPermissionAllowed(true) is
     * called.
     */
    private var isLocationAllowed = false
    /**
     * Shared by the setup paths: userFlow or getLastInvitationCode fills credentialId, then
     * submitInvitationCode sends this entity to markDeviceAsSetup.
     */
    private var deviceAsSetupEntity = DeviceAsSetupRequestEntity(null)

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that doesn't implement the parent contract is bound as null, which leaves the
        // presenter without a view.
        this.view = view as? MobileAccessParentContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // With no view bound the keys are null, so both localization and the MAC manager startup
        // are skipped.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { map: Map<String, String> ->
                view?.setLocalization(map)
                // Startup is nested in the localization callback, so the manager starts only after
                // the strings are applied; its completion callback runs checkIsSetup.
                macManager.startup({ checkIsSetup() }, object : MACResponseListener {
                    override fun onReceived(response: MACResponse) {
                        // startup responses are not handled here; setup status is checked in checkIsSetup()
                    }
                })
            }
        }
    }

    override fun getAppName(): String {
        // Gives an empty string when APP_NAME has never been stored.
        return sharedPreferences.getString("APP_NAME", "").toString()
    }

    override fun isStid(): Boolean {
        return macManager.macImplementation() == MacImplementation.STID
    }

    override fun deviceSetup() {
        // Disabled while setup runs; the error and prompt branches below re-enable it so the user
        // can retry.
        view?.setActivateCardButtonEnabled(false)
        // Location is checked only for non-STID implementations; STID always goes to stidFlow,
        // whatever the location state.
        if (isLocationEnabled() && !isStid()) {
            macManager.isSetup().subscribe({ response ->
                when {
                    // Both isSdkBleError and a params key of "error" are needed to stop here and
                    // report Bluetooth as off.
                    isHidBleError(response) -> {
                        view?.showDialogErrorEnableBluetoothMessage()
                        view?.setActivateCardButtonEnabled(true)
                        sendServicesEvents(false, "Bluetooth")
                    }
                    // In the ACS-initiated flow the code comes from the user's existing
                    // invitations, not from a new device setup.
                    macManager.isACSInitiateFlow() -> ascFlow()
                    else -> userFlow()
                }
            }, {
                Timber.e(it)
                view?.setActivateCardButtonEnabled(true)
            })
        } else if (isStid()) {
            stidFlow()
        } else {
            view?.showDialogErrorEnableLocationMessage()
            view?.setActivateCardButtonEnabled(true)
            sendServicesEvents(false, "Location")
        }
    }

    /**
     * Chains three steps: submit the code to the MAC manager, mark the device as set up for the
     * default building, then re-read the card status. A null code is submitted as an empty string.
     */
    private fun submitInvitationCode(invitationCode: String?) {
        val single = macManager.submitSetupCode(invitationCode.orEmpty())
        // HID gets no progress observer here; userFlow shows the generating-card screen for HID
        // instead.
        if (macManager.macImplementation() != MacImplementation.HID) {
            single.withDefaultProgressObserver(view)
        }
        single.subscribe({
            // markDeviceAsSetup needs the building UUID, so the lookup is flat-mapped into the
            // completable; getCardStatus runs only after marking succeeds.
            defaultBuildingUuidProvider.getDefaultBuildingUuid.flatMapCompletable { buildingUuid ->
                mobileAccessRepository.markDeviceAsSetup(deviceAsSetupEntity, buildingUuid)
            }.subscribe({
                getCardStatus()
            }, {
                Timber.e(it)
                view?.setActivateCardButtonEnabled(true)
                embraceEventsListener.sendError(it, it.message.toString())
            })
        }, {
            // A failed code submission shows the same card-status error dialog that the later
            // steps use.
            view?.setActivateCardButtonEnabled(true)
            view?.showDialogErrorOnGetCardsStatus(contactUsFlowListener)
            Timber.e(it)
            embraceEventsListener.sendError(it, it.message.toString())
        })
    }

    /**
     * If the reader is not set up, nothing is shown and the screen stays as it is.
     */
    private fun checkIsSetup() {
        macManager.isSetup().subscribe({ response ->
            if (isReaderSetup(response)) {
                // A card screen already on display, or a true response param, means cards are
                // refreshed; otherwise onboarding is shown and the view asks for permissions.
                if (CardFragment.cardScreenIsDisplayed || response.macResponseParam()) {
                    getCardStatus()
                } else {
                    view?.showOnBoardingScreen()
                    view?.checkSelfPermission()
                }
            }
        }, {
            Timber.e(it)
        })
        // Logged on each call, whatever the setup result.
        embraceEventsListener.logInfo(sharedPreferences.getString("macImplementation", "").toString())
    }

    private fun List<MACResponse>.getFirstMacResponseParam(): List<Any?> {
        // Keeps the second element of each params pair, in order, with nulls and non-card values
        // left in place.
        return this.map { it.params.second }
    }

    /**
     * The output has one entry per input. A Vcard keeps its uuid and data, any other value becomes
     * a blank entry. The state is GECINA when the flag is set, else READY. For example, [Vcard,
     * null] gives a filled entry and a blank one.
     */
    private fun List<Any?>.getCardFromList(isGecinaPortfolio: Boolean): List<CardEntity> {
        val list = this.map {
            if (it is Vcard) {
                CardEntity(it.uuid, it.data, if (isGecinaPortfolio) CardState.GECINA else CardState.READY)
            } else {
                CardEntity("", "", if (isGecinaPortfolio) CardState.GECINA else CardState.READY)
            }
        }
        return list
    }

    private fun getGeneratingCard(): List<CardEntity> {
        // A single blank placeholder in GENERATING state, used wherever cards are not ready yet.
        return listOf(CardEntity("", "", CardState.GENERATING))
    }

    private fun handleStidActiveCredentials() {
        view?.showLoading()
        macManager.getActiveCredentials()
                .doFinally {
                    view?.hideLoading()
                    view?.setActivateCardButtonEnabled(true)
                }
                .subscribe({ activeCredentialsList ->
                    val cards = activeCredentialsList.getFirstMacResponseParam()
                    // Null params still count as entries here. A non-empty list starts scanning
                    // before the cards are shown; an empty list goes back to onboarding.
                    if (cards.isNotEmpty()) {
                        macManager.startScan()
                        // The GECINA_APP flag picks both the screen and the state given to each
                        // card entity.
                        val isGecinaPortfolio = sharedPreferences.getBoolean("GECINA_APP", false)
                        if (isGecinaPortfolio) {
                            view?.showGesinaCard(cards.getCardFromList(isGecinaPortfolio))
                        } else {
                            view?.showCardInfoScreen(cards.getCardFromList(isGecinaPortfolio))
                        }
                    } else {
                        view?.showOnBoardingScreen()
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    // A failure shows the generating placeholder, not an error dialog.
                    view?.showGeneratingCardScreen(getGeneratingCard())
                })
    }

    private fun getCardStatus() {
        // Routes on the implementation name stored in preferences: OPENPATH syncs at once, STID
        // lists credentials, and anything else asks the server for the card state.
        if (sharedPreferences.getString("macImplementation", "") == MacImplementation.OPENPATH.implementation) {
            syncDevice()
        } else if (sharedPreferences.getString("macImplementation", "") == MacImplementation.STID.implementation) {
            handleStidActiveCredentials()
        } else {
            defaultBuildingUuidProvider.getDefaultBuildingUuid.flatMap { buildingUuid ->
                mobileAccessRepository.getCardStatus(buildingUuid)
            }.subscribe({
                when {
                    // ACTIVE goes on to device sync, PENDING shows the placeholder, and any other
                    // state, or no data at all, returns to onboarding.
                    it.dataEntity?.state == CardStatus.ACTIVE -> syncDevice()
                    it.dataEntity?.state == CardStatus.PENDING -> view?.showGeneratingCardScreen(getGeneratingCard())
                    else -> view?.showOnBoardingScreen()
                }
            }, {
                Timber.e(it)
                view?.showDialogErrorOnGetCardsStatus(contactUsFlowListener)
                view?.setActivateCardButtonEnabled(true)
            })
        }
    }

    private fun syncDevice() {
        macManager.syncDevice().subscribe({
            getActiveCredentialsAndRedirect()
            // Logged only after the sync succeeds: OPENPATH gets its own label, and every other
            // implementation gets the second label.
            embraceLogInfo(if (macManager.macImplementation() == MacImplementation.OPENPATH) "Openpath" else "HID Origo", embraceEventsListener)
        }, {
            Timber.e(it)
            view?.showDialogErrorOnGetCardsStatus(contactUsFlowListener)
            view?.setActivateCardButtonEnabled(true)
            embraceEventsListener.sendError(it, it.message.toString())
        })
    }

    private fun getActiveCredentialsAndRedirect() {
        macManager.getActiveCredentials().subscribe({ activeCredentialsList ->
            val cards = activeCredentialsList.getFirstMacResponseParam()
            // Only the first response is checked. It must be of type ACTIVE_CREDENTIALS and have
            // the key "cardObject", "Readers not found" or "cardNumber"; anything else falls back
            // to the placeholder.
            if (cards.isNotEmpty() && activeCredentialsList[0].type == MACResponseType.ACTIVE_CREDENTIALS && (activeCredentialsList[0].params.first == "cardObject"
                            || activeCredentialsList[0].params.first == "Readers not found" || activeCredentialsList[0].params.first == "cardNumber")) {
                // For "Readers not found" an empty list is passed, so the card screen opens with
                // no cards. Otherwise the params are passed on as card entities.
                view?.showCardInfoScreen(if (activeCredentialsList[0].params.first == "Readers not found") listOf<CardEntity>() else cards as List<CardEntity>)
            } else {
                view?.showGeneratingCardScreen(getGeneratingCard())
            }
        }, { throwable ->
            Timber.e(throwable)
            view?.showDialogErrorOnGetCardsStatus(contactUsFlowListener)
            view?.setActivateCardButtonEnabled(true)
        })
    }

    private fun ascFlow() {
        defaultBuildingUuidProvider.getDefaultBuildingUuid.flatMap { buildingUuid ->
            val isCfPortfolio = context.resources.getStringArray(R.array.cf_portfolio_uuid).contains(buildingUuid)
            if (isCfPortfolio) {
                val editor = sharedPreferences.edit()
                editor.putBoolean("IS_CF_PORTFOLIO", true)
                editor.apply()
            }
            mobileAccessRepository.getUserInvitations(buildingUuid).withDefaultProgressObserver(view)
        }.subscribe({
            // The invitation list is handled in getLastInvitationCode, which either submits a code
            // or shows the request-access screen.
            getLastInvitationCode(it)
        }, {
            Timber.e(it)
            view?.setActivateCardButtonEnabled(true)
        })
    }

    private fun userFlow() {
        // For HID the placeholder appears at once, before the server call, and no progress
        // observer is attached below.
        if (macManager.macImplementation() == MacImplementation.HID) {
            view?.showGeneratingCardScreen(getGeneratingCard())
        }
        val single = mobileAccessRepository.deviceSetup()
        if (macManager.macImplementation() != MacImplementation.HID) {
            single.withDefaultProgressObserver(view)
        }
        single.subscribe({
            // Stored before submission, so markDeviceAsSetup receives this setup's credential id.
            deviceAsSetupEntity.credentialId = it.id
            submitInvitationCode(it.invitationCode)
        }, { error ->
            view?.showDialogErrorOnGetCardsStatus(contactUsFlowListener)
            view?.setActivateCardButtonEnabled(true)
            Timber.e(error)
            embraceEventsListener.sendError(error, error.message.toString())
        })
    }

    private fun stidFlow() {
        // Without Bluetooth the view is asked to enable BLE and the button comes back; no
        // credentials are fetched.
        if (isBluetoothEnabled()) {
            handleStidActiveCredentials()
        } else {
            view?.allowBle()
            view?.setActivateCardButtonEnabled(true)
        }
    }

    private fun getLastInvitationCode(invitationCodeResponse: MACInvitationResponseEntity) {
        // A null or empty invitation list means the user has no invitation, so access has to be
        // requested.
        if (invitationCodeResponse.data != null && invitationCodeResponse.data.size > 0) {
            // the invitation with the latest expiration is used
            val invitationCode = invitationCodeResponse.data.sortedByDescending { it.expiration?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }.first().invitationCode
            // The same stable sort as the line above, so the id and the code come from the same
            // invitation. Null expirations sort last under a descending sort, so an undated
            // invitation is picked only if none has a date.
            deviceAsSetupEntity.credentialId = invitationCodeResponse.data.sortedByDescending { it.expiration?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }.first().id
            submitInvitationCode(invitationCode)
        } else {
            view?.setActivateCardButtonEnabled(true)
            view?.showRequestAccessScreen()
        }
    }

    private fun isHidBleError(macResponse: MACResponse): Boolean {
        // A BLE error whose key is anything other than "error" doesn't count, and deviceSetup then
        // goes on to the ACS or user flow.
        return macResponse.isSdkBleError() && macResponse.params.first == "error"
    }

    private fun sendServicesEvents(serviceStatus: Boolean, service: String) {
        // The same status and service name go to both listeners, each with its own event type from
        // macManager.
        sendServicesEmbraceEvent(serviceStatus, service, defaultBuildingUuidProvider, sharedPreferences, embraceEventsListener, macManager.setTrackEventTypeName())
        sendServicesHelixEvent(serviceStatus, service, defaultBuildingUuidProvider, sharedPreferences, helixEventsListener, macManager.setTrackEventType())
    }

    fun isLocationEnabled(): Boolean {
        // Gives false while the permission flag is off, without asking LocationManager. From API
        // 28 it uses isLocationEnabled; before that, either the network or the GPS provider being
        // on is enough.
        return if (isLocationAllowed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                locationManager.isLocationEnabled
            } else {
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        } else {
            false
        }
    }

    override fun locationPermissionAllowed(isAllowed: Boolean) {
        // Must be set from the permission result before deviceSetup, or the non-STID path reports
        // location as off.
        isLocationAllowed = isAllowed
    }
}
