/*
 * Connects the app to the DallanexManager singleton: most DallanexInterface methods start an SDK
 * operation, and its callback becomes a DallanexResponse with a fixed type and one key/value pair,
 * sent to the single dallanexResponseListener. Reader data from the BLE callback goes three ways:
 * into SharedPreferences as a DallanexReaderModel, into the kSBLEReaderModel field that
 * openDoorForIntentType uses, and into log events on embraceEventsListener. The remote reader
 * fetch and the permission check also cache their results in SharedPreferences under fixed keys. A
 * listener must be set with setDallanexResponseListener before the calls whose results it should
 * see. openDoorForIntentType does nothing until a reader update has arrived through the callback
 * installed by registerReaderCallback.
 */
package com.dallanex.kastlecontroller

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.SharedPreferences

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.dallanex.kastlesdk.KSBLEFailureCallback
import com.dallanex.kastlesdk.KSInitBLECallback
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.KSBLECallback
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import com.dallanex.kastlesdk.permission.KSPermission
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser
import com.dallanex.kastlesdk.services.api.model.response.KSReader
import com.dallanex.kastlesdk.services.api.model.response.KSReadersResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse
import com.dallanex.kastlesdk.services.api.model.response.KSRemoteUnlockResponse

import javax.inject.Inject

/**
 * These strings match literals used below: "Building" is the SharedPreferences key read for
 * analytics, "Services" is a logged parameter name, and "no reader in range" is the log line for
 * error codes 7 and 0.
 */
const val BUILDING_LOG = "Building"
const val SERVICES = "Services"
const val NO_READER_IN_RANGE = "no reader in range"

/**
 * These are the same names as the map keys that sendEmbraceEvent and sendRemoteModelToEmbrace
 * write out as literals.
 */
const val READER_ID = "readerId"
const val READER_DESIGNATOR = "readerDesignator"
const val READER_DOOR_OPEN_TIME = "doorOpenTime"
const val READER_DESCRIPTION = "description"
const val READER_TYPE = "readerType"
const val READER_TYPE_STRING = "readerTypeString"
const val READER_MODE_OPERATION = "readerModeOfOperation"
const val READER_MODE_OPERATION_STRING = "readerModeOfOperationString"
const val READER_DEVICE_TYPE = "deviceType"
const val READER_IDENTIFIER = "identifier"
const val READER_ZONE = "readerZone"
const val READER_RSSI = "readerRSSI"
const val READER_NSBLE_REQUIRED = "isNCBLEIntentRequired"
const val READER_TAPPPING_ENABLED = "isReaderTappingEnabled"
const val READER_DOOR_OPENED = "isDoorOpened"

/**
 * These are the same names as the SharedPreferences keys written literally by
 * permissionsNotGranted, setDallanexReaderModel and receiveRemoteReader.
 */
const val PERMISSION_LIST = "permission_list"
const val DALLANEX_READER_MODEL = "dallanex_reader_model"
const val DALLANEX_REMOTE_READERS = "dallanex_remote_readers"

class DallanexSdk @Inject constructor(
    private val application: Application,
    private val sharedPreferences: SharedPreferences,
    private val embraceEventsListener: EmbraceEventsListener,
    private val helixEventsListener: TrackEventListener
) : DallanexInterface {

    /**
     * Holds the last reader from onReaderProcessUpdate, and only openDoorForIntentType reads it.
     * It stays null until the first update, and neither onReaderUnlocked nor setReaderErrors
     * replaces or clears it.
     */
    private var kSBLEReaderModel: KSBLEReaderModel? = null
    /**
     * A no-op default lets callbacks fire before a listener is set without a null check; events
     * sent before setDallanexResponseListener are dropped.
     */
    private var dallanexResponseListener: DallanexResponseListener = object : DallanexResponseListener {
        override fun onReceived(response: DallanexResponse) {}
    }

    /**
     * Registers the application with the manager. The failure callback is empty, so a BLE failure
     * reported here produces no DallanexResponse.
     */
    override fun initDallanex() {
        DallanexManager.getInstance()?.init(
            application,
            object : KSBLEFailureCallback {
                override fun onBLEProcessFailed(errorModel: KSBLEReaderErrorModel?) {
                }
            })
    }

    /**
     * Reports INIT_BLE with "complete" set to "true" on success, and to "error" from either
     * failure overload. The error code, message and permission list are not passed on.
     */
    override fun initBle() {
        DallanexManager.getInstance()?.initBLE(object : KSInitBLECallback {
            override fun onInitSuccess() {
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        DallanexResponseType.INIT_BLE,  "complete" to "true"
                    )
                )
            }

            override fun onInitFailure(errorCode: Int, errorMessage: String) {
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        DallanexResponseType.INIT_BLE,  "complete" to "error"
                    )
                )
            }

            override fun onInitFailure(errorCode: Int, errorMessage: String, permissions: MutableList<out KSPermission>) {
                dallanexResponseListener.onReceived(DallanexResponse(DallanexResponseType.INIT_BLE, "complete" to "error"))
            }
        })
    }

    /**
     * A grant reports PERMISSIONS_GRANTED at once. A refusal goes through permissionsNotGranted,
     * which can still report a grant once its filtering leaves nothing.
     */
    override fun permissionRequest() {
        DallanexManager.getInstance()
            ?.onRequestPermissionsResult(object : KSPermissionsStatusCallback {
                override fun onPermissionStatusUpdate(
                    isGranted: Boolean,
                    permissions: MutableList<KSPermission>
                ) {
                    if (isGranted) {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                DallanexResponseType.PERMISSIONS_GRANTED,
                                "complete" to "true"
                            )
                        )
                    } else {
                        permissionsNotGranted(permissions)
                    }
                }
            })
    }

    override fun setConfiguration() {
        DallanexManager.getInstance()?.setConfiguration(null)
    }

    /**
     * Looks the user up by email alone, with mobileNumber and countryCode filled with empty
     * strings. The result is VALIDATE_USER with "complete" set to the error description, or to
     * "true" when the response is null or has no error.
     */
    override fun validateUser(email: String?) {
        val userObj = KSValidateUser()
        userObj.emailId = email
        userObj.mobileNumber = ""
        userObj.countryCode = ""
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()?.validateUser(
            userObj,
            object : KSServiceCallback {
                override fun onResponse(response: KSServiceResponse?) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.VALIDATE_USER,
                            "complete" to (response?.error?.description ?: "true")
                        )
                    )
                }
            })
    }

    /**
     * The pin is sent as temporaryPin. The value reported is "true" unless an error description
     * exists, in which case that text is used; for example, an error described as "Invalid PIN"
     * gives "complete" to "Invalid PIN".
     */
    override fun registerUserWithPin(pin: String) {
        val registerUserWithPinObj = KSRegisterUserWithPin().apply {
            temporaryPin = pin
        }
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()
            ?.registerUserWithPin(
                registerUserWithPinObj,
                object : KSServiceCallback {
                    override fun onResponse(response: KSServiceResponse?) {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                DallanexResponseType.REGISTER_USER_WITH_PIN,
                                "complete" to (response?.error?.description ?: "true")
                            )
                        )
                    }
                }
            )

    }

    /**
     * Only the error description is read from the response, so the generated pin itself never
     * reaches the listener.
     */
    override fun generateTempPIN() {
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()
            ?.generateTempPin(object : KSServiceCallback {
                override fun onResponse(response: KSServiceResponse?) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.GENERATE_TEMP_PIN,
                            "complete" to (response?.error?.description ?: "true")
                        )
                    )
                }
            })
    }

    /**
     * Reports VALIDATE_AUTHORIZED_USER with the same "true"-or-error-description value as
     * validateUser.
     */
    override fun validateAuthorizedUser() {
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()
            ?.validateAuthorizedUser(object : KSServiceCallback {
                override fun onResponse(response: KSServiceResponse?) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.VALIDATE_AUTHORIZED_USER,
                            "complete" to (response?.error?.description ?: "true")
                        )
                    )
                }
            })
    }

    /**
     * One KSBLECallback handles update, error-state and unlock events. Each update or unlock is
     * persisted through setDallanexReaderModel before the listener hears of it. A listener that
     * reads "dallanex_reader_model" on receipt therefore sees the new reader, since apply()
     * updates the in-memory preferences at once.
     */
    override fun registerReaderCallback() {
        DallanexManager.getInstance()?.fetchReaderInteractor()?.registerReaderCallback(object : KSBLECallback {
            override fun onReaderProcessUpdate(readerModel: KSBLEReaderModel?) {
                setDallanexReaderModel(readerModel)
                dallanexResponseListener.onReceived(
                    DallanexResponse(
                        DallanexResponseType.REGISTER_READER_MODEL,
                        "complete" to "true"
                    )
                )
                // This is set after the listener call, so a listener that calls
                // openDoorForIntentType synchronously from this event still uses the previous
                // reader.
                kSBLEReaderModel = readerModel
                sendEmbraceEvent(readerModel)
            }

            override fun notifyState(readerModel: KSBLEReaderErrorModel?) {
                // setReaderErrors sorts error states by their error code.
                setReaderErrors(readerModel)
            }

            override fun onReaderUnlocked(readerModel: KSBLEReaderModel?) {
                setDallanexReaderModel(readerModel)
                // A null model and a false isDoorOpened both take the else branch, which reports
                // "false" and sends unlock analytics. The opened case only logs "door is opened".
                if (readerModel?.isDoorOpened == true) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.READER_UNLOCKED,
                            "complete" to "true"
                        )
                    )
                    embraceEventsListener.logInfo("door is opened")
                } else {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.READER_UNLOCKED, "complete" to "false"
                        )
                    )
                    sendUnlockAnalytics(unlockDoor = false)
                }
                sendEmbraceEvent(readerModel)
            }
        })
    }

    override fun unregisterReaderCallback() {
        DallanexManager.getInstance()?.fetchReaderInteractor()?.unregisterReaderCallback()
    }

    /**
     * Does nothing until onReaderProcessUpdate has stored a reader. After that it asks the manager
     * to open that reader's door and logs "open door".
     */
    override fun openDoorForIntentType() {
        kSBLEReaderModel?.let { kSBLEReaderModel ->
            DallanexManager.getInstance()?.openDoorForIntentType(kSBLEReaderModel)
            embraceEventsListener.logInfo("open door")
        }
    }

    /**
     * Reports REGISTER_UPDATED with "true" and logs the success message only for a successful
     * KSRefreshReadersResponse. Otherwise it reports "error" and logs the error description, which
     * becomes the text "null" when absent.
     */
    override fun refreshReaderData() {
        DallanexManager.getInstance()?.fetchServiceManagerInteractor()
            ?.refreshReaderData(object : KSServiceCallback {
                override fun onResponse(ksService: KSServiceResponse?) {
                    // A null or other response type takes the error branch.
                    val response = ksService as? KSRefreshReadersResponse
                    if (response != null && response.isSuccess) {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                DallanexResponseType.REGISTER_UPDATED,
                                "complete" to "true"
                            )
                        )
                        embraceEventsListener.logInfo(response.successMessage)
                    } else {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                DallanexResponseType.REGISTER_UPDATED,
                                "complete" to "error"
                            )
                        )
                        embraceEventsListener.logInfo(response?.error?.description.toString())
                    }
                }
            })
    }


    /**
     * A non-null response with no error is cached under "dallanex_remote_readers", reported as
     * REMOTE_READERS "true", and each reader is logged. A null response sends nothing to the
     * listener.
     */
    override fun receiveRemoteReader() {
        DallanexManager.getInstance().fetchServiceManagerInteractor()
            .fetchRemoteReader(object : KSServiceCallback {
                override fun onResponse(ksService: KSServiceResponse?) {

                    if (ksService != null && ksService.error == null) {
                        val editor = sharedPreferences.edit()
                        val response = ksService as KSReadersResponse
                        // The reader list is cached under "dallanex_remote_readers"; apply() writes
                        // asynchronously.
                        editor.putSerializable("dallanex_remote_readers", response.data)
                            .apply()
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                DallanexResponseType.REMOTE_READERS,
                                "complete" to "true"
                            )
                        )
                        sendRemoteModelToEmbrace(response.data.readersDataList)
                    } else {
                        // In this branch ksService is either null or carries an error. So for any
                        // non-null response the inner check passes, and the pair is "false" to the
                        // error description.
                        ksService?.let {
                            if (ksService.error != null) {
                                dallanexResponseListener.onReceived(
                                    DallanexResponse(
                                        DallanexResponseType.REMOTE_READERS,
                                        "false" to ksService.error.description
                                    )
                                )
                                embraceEventsListener.logInfo(ksService.error.description)
                            }
                        }
                    }
                }
            })
    }

    /**
     * cardId and cardDesignator fill the request's readerId and readerDesignator. Success requires
     * a KSRemoteUnlockResponse with no error. A failure reports "false" to the error description,
     * or "false" to "false" when there is none.
     */
    override fun remoteUnlock(cardId: Int, cardDesignator: String) {
        val remoteUnlock = KSRemoteUnlock()
        remoteUnlock.readerId = cardId
        remoteUnlock.readerDesignator = cardDesignator
        DallanexManager.getInstance().fetchServiceManagerInteractor()
            .remoteUnlock(remoteUnlock, object : KSServiceCallback {
                override fun onResponse(ksService: KSServiceResponse?) {
                    // A null or other response type is reported as a failure.
                    val remoteUnlockResponse = ksService as? KSRemoteUnlockResponse
                    if (remoteUnlockResponse != null && remoteUnlockResponse.error == null) {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                DallanexResponseType.REMOTE_UNLOCK,
                                "complete" to "true"
                            )
                        )
                        embraceEventsListener.logInfo(DallanexResponseType.REMOTE_UNLOCK.type)
                    } else {
                        dallanexResponseListener.onReceived(
                            DallanexResponse(
                                DallanexResponseType.REMOTE_UNLOCK,
                                "false" to (remoteUnlockResponse?.error?.description ?: "false")
                            )
                        )
                        embraceEventsListener.logInfo(remoteUnlockResponse?.error?.description.toString())
                    }

                }
            })
    }

    /**
     * A null response has no error, so it also takes the success branch. Log lines join the type
     * and the outcome: the type plus "_true" on success, or plus "_" and the error description on
     * failure.
     */
    override fun logout() {
        val unregisterUser = DallanexManager.getInstance().fetchServiceManagerInteractor()
        unregisterUser.unregisterUser(object : KSServiceCallback {
            override fun onResponse(ksService: KSServiceResponse?) {
                if (ksService?.error == null) {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.UNREGISTER_USER,
                            "complete" to "true"
                        )
                    )
                    embraceEventsListener.logInfo("${DallanexResponseType.UNREGISTER_USER.type}_true")
                } else {
                    dallanexResponseListener.onReceived(
                        DallanexResponse(
                            DallanexResponseType.UNREGISTER_USER,
                            "complete" to (ksService?.error?.description ?: "false")
                        )
                    )
                    embraceEventsListener.logInfo("${DallanexResponseType.UNREGISTER_USER.type}_${ksService?.error?.description}")
                }
            }
        })
    }

    /**
     * Replaces the current listener, so only one listener receives events at a time. Events
     * already sent to the previous listener are not replayed.
     */
    fun setDallanexResponseListener(listener: DallanexResponseListener) {
        this.dallanexResponseListener = listener
    }

    /**
     * Copies the SDK reader into a DallanexReaderModel and stores it under
     * "dallanex_reader_model". A null input stores a model with every field null, which
     * setReaderErrors relies on for codes 7 and 0. The arguments are positional, so their order
     * must follow DallanexReaderModel's constructor.
     */
    private fun setDallanexReaderModel(ksBLEReaderModel: KSBLEReaderModel?) {
        val dallanexReaderModel = DallanexReaderModel(
            ksBLEReaderModel?.readerId,
            ksBLEReaderModel?.readerModeOfOperation,
            ksBLEReaderModel?.readerZone,
            ksBLEReaderModel?.readerRSSI,
            ksBLEReaderModel?.description,
            ksBLEReaderModel?.isNCBLEIntentRequired,
            ksBLEReaderModel?.isDoorOpened,
            ksBLEReaderModel?.doorOpenTime,
            ksBLEReaderModel?.isReaderTappingEnabled,
            ksBLEReaderModel?.readerTypeString,
            ksBLEReaderModel?.readerType,
            ksBLEReaderModel?.deviceType,
            ksBLEReaderModel?.readerModeOfOperationString,
            ksBLEReaderModel?.identifier
        )
        val editor = sharedPreferences.edit()
        editor.putSerializable("dallanex_reader_model", dallanexReaderModel).apply()
    }

    /**
     * Logs every reader field under the REGISTER_READER_MODEL type. Each value goes through
     * toString(), so a null model or null field is logged as the text "null".
     */
    private fun sendEmbraceEvent(ksBLEReaderModel: KSBLEReaderModel?) {
        embraceEventsListener.logInfo(
            DallanexResponseType.REGISTER_READER_MODEL.type,
            mapOf(
                "readerId" to ksBLEReaderModel?.readerId.toString(),
                "readerModeOfOperation" to ksBLEReaderModel?.readerModeOfOperation.toString(),
                "readerZone" to ksBLEReaderModel?.readerZone.toString(),
                "readerRSSI" to ksBLEReaderModel?.readerRSSI.toString(),
                "description" to ksBLEReaderModel?.description.toString(),
                "isNCBLEIntentRequired" to ksBLEReaderModel?.isNCBLEIntentRequired.toString(),
                "isDoorOpened" to ksBLEReaderModel?.isDoorOpened.toString(),
                "doorOpenTime" to ksBLEReaderModel?.doorOpenTime.toString(),
                "isReaderTappingEnabled" to ksBLEReaderModel?.isReaderTappingEnabled.toString(),
                "readerTypeString" to ksBLEReaderModel?.readerTypeString.toString(),
                "readerType" to ksBLEReaderModel?.readerType.toString(),
                "deviceType" to ksBLEReaderModel?.deviceType.toString(),
                "readerModeOfOperationString" to ksBLEReaderModel?.readerModeOfOperationString.toString(),
                "identifier" to ksBLEReaderModel?.identifier.toString()
            )
        )
    }


    /**
     * Turns each reader into a map of its fields as strings, then logs the whole list as one event
     * under "dallanex_remote_readers". An empty reader list logs an empty list.
     */
    private fun sendRemoteModelToEmbrace(readerRemoteModel: List<KSReader>) {
        readerRemoteModel.map { ksReader ->
            mapOf(
                "readerId" to ksReader.readerId.toString(),
                "readerModeOfOperation" to ksReader.readerModeOfOperation.toString(),
                "description" to ksReader.description.toString(),
                "readerDesignator" to ksReader.readerDesignator.toString(),
                "readerModeOfOperationString" to ksReader.readerModeOfOperationString.toString(),
                "readerType" to ksReader.readerType.toString(),
                "readerTypeString" to ksReader.readerTypeString.toString()
            )
        }.let { readerMap ->
            embraceEventsListener.logInfo(
                DallanexResponseType.REMOTE_READERS.type,
                mapOf("dallanex_remote_readers" to readerMap)
            )
        }
    }


    /**
     * The same parameters go to both listeners. "Building" falls back to an empty string when the
     * preference is missing. Only the unlock failure path calls this, and it passes false.
     */
    private fun sendUnlockAnalytics(unlockDoor: Boolean) {
        val params = mapOf(
            "Services" to true,
            "Building" to sharedPreferences.getString("Building", "").toString(),
            "isDoorOpened" to unlockDoor,
        )
        embraceEventsListener.logInfo(TrackEventType.DALLANEX_LOG.toString(), params)
        helixEventsListener.sendHelixEvent(TrackEntity(TrackEventType.DALLANEX_LOG, params))
    }

    /**
     * A null errorCode, or a null model, matches neither list and falls to the last branch. Codes
     * 1, 2, 3 and 10 report "error" to an empty value. Codes 7 and 0 clear the stored reader model
     * and report "complete" to an empty value. Any other code reports "complete" to the error
     * message.
     */
    private fun setReaderErrors(readerModel: KSBLEReaderErrorModel?) {
        if (readerModel?.errorCode in listOf(1, 2, 3, 10)) {
            dallanexResponseListener.onReceived(
                DallanexResponse(
                    DallanexResponseType.REGISTER_READER_ERROR,
                    "error" to ""
                )
            )
            // The logged map uses the error message itself as a key mapped to false, next to the
            // building name.
            embraceEventsListener.logInfo(
                TrackEventType.DALLANEX_LOG.toString(),
                mapOf(
                    readerModel!!.errorMessage to false,
                    "Building" to sharedPreferences.getString("Building", "")
                        .toString()
                )
            )
        } else if (readerModel?.errorCode in listOf(7, 0)) {
            setDallanexReaderModel(null)
            dallanexResponseListener.onReceived(
                DallanexResponse(
                    DallanexResponseType.REGISTER_READER_ERROR,
                    "complete" to ""
                )
            )
            embraceEventsListener.logInfo("no reader in range")
        } else {
            // For example, code 5 with message "x" reports "complete" to "x", and a null model
            // reports "complete" to "null".
            dallanexResponseListener.onReceived(
                DallanexResponse(
                    DallanexResponseType.REGISTER_READER_ERROR,
                    "complete" to readerModel?.errorMessage.toString()
                )
            )
            embraceEventsListener.logInfo(readerModel?.errorMessage.toString())
        }
    }

    /**
     * Filters the refused permissions before deciding. Location and phone-state permissions are
     * always dropped, and activity recognition is dropped only while Bluetooth is on. For example,
     * refused [ACCESS_COARSE_LOCATION, ACTIVITY_RECOGNITION] leaves an empty list with Bluetooth
     * on, so PERMISSIONS_GRANTED is sent. With Bluetooth off, ACTIVITY_RECOGNITION remains, is
     * stored under "permission_list", and PERMISSIONS_DENIED is sent.
     */
    private fun permissionsNotGranted(permissions: MutableList<KSPermission>?) {
        // removeIf edits the list the SDK passed in, so that same object is changed.
        permissions?.removeIf { isLocationOrPhonePermission(it) }
        if (isBluetoothEnabled()) {
            permissions?.removeIf { isActivityRecognitionPermission(it) }
        }

        // A null list does not equal 0 here, so it takes the else branch and stores
        // Permissions(null).
        if (permissions?.size == 0) {
            dallanexResponseListener.onReceived(
                DallanexResponse(
                    DallanexResponseType.PERMISSIONS_GRANTED,
                    "complete" to "true"
                )
            )
        } else {
            val editor = sharedPreferences.edit()
            editor.putSerializable("permission_list", Permissions(permissions))
                .apply()
            dallanexResponseListener.onReceived(
                DallanexResponse(
                    DallanexResponseType.PERMISSIONS_DENIED,
                    "complete" to "false"
                )
            )

        }
    }

    /**
     * Matches only these three permission strings, so any other location permission stays in the
     * list.
     */
    private fun isLocationOrPhonePermission(it: KSPermission) =
        it.permission == Manifest.permission.ACCESS_COARSE_LOCATION
                || it.permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION
                || it.permission == Manifest.permission.READ_PHONE_STATE

    private fun isActivityRecognitionPermission(it: KSPermission) =
        it.permission == Manifest.permission.ACTIVITY_RECOGNITION

    /**
     * getDefaultAdapter returns null on a device without Bluetooth, and that case counts as off.
     */
    private fun isBluetoothEnabled(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        return adapter != null && adapter.isEnabled
    }
}
