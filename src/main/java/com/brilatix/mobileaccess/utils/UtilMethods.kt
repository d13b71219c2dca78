package com.brilatix.mobileaccess.utils

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.microsoft.appcenter.utils.HandlerUtils
import io.reactivex.Single

/**
 * Checks is Bluetooth enabled
 */
fun isBluetoothEnabled() = BluetoothAdapter
    .getDefaultAdapter()?.isEnabled ?: false

/**
 * Start system settings to enable Bluetooth
 * @param fragment Fragment from which the system settings are called
 */
fun showDialogEnableBluetooth(fragment: Fragment) {
    // Only the request screen is launched, and no result is returned here. Callers must check
    // isBluetoothEnabled() again afterwards.
    fragment.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
}

/**
 * Stores the default building id in the shared preferences once it is available
 */
fun getBuildingId(defaultBuildingUuidProvider: DefaultBuildingUuidProvider, sharedPreferences: SharedPreferences){
    defaultBuildingUuidProvider
        .getDefaultBuildingUuid
        .subscribe({ buildingId ->
            if (buildingId != null) {
                // A null id writes nothing, so any previously stored building id is kept. Readers
                // depend on this exact "Building" key.
                sharedPreferences.edit().putString("Building", buildingId).apply()
            }
        }, {
            // A failed lookup writes nothing, so any previously stored building id is kept.
        })
}


fun embraceLogInfo(message: String, embraceEventsListener: EmbraceEventsListener){
    embraceEventsListener.logInfo(event = message)
}

fun sendServicesEmbraceEvent(serviceStatus: Boolean, message: String, defaultBuildingUuidProvider: DefaultBuildingUuidProvider, sharedPreferences: SharedPreferences, embraceEventsListener: EmbraceEventsListener, eventType: String){
    // The building id lookup is not awaited. If the id arrives asynchronously, the read below gets
    // the value stored by an earlier call, or an empty string when none was stored yet.
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    embraceEventsListener.logInfo(event = eventType, properties = mapOf(
        message to serviceStatus,
        "Building" to sharedPreferences.getString("Building", "").toString()))
}

fun sendServicesHelixEvent(serviceStatus: Boolean, message: String, defaultBuildingUuidProvider: DefaultBuildingUuidProvider, sharedPreferences: SharedPreferences, helixEventsListener: TrackEventListener, eventType: TrackEventType){
    // The lookup is not awaited, so "Building" may hold the value from an earlier call or an empty
    // string.
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    helixEventsListener.sendHelixEvent(TrackEntity(
        eventType = eventType, properties =  mapOf(
            message to serviceStatus,
            "Building" to sharedPreferences.getString("Building", "")
        )
    ))
}

fun sendOpenDoorEmbraceEvent(bleStatus: Boolean, readerStatus: String, defaultBuildingUuidProvider: DefaultBuildingUuidProvider, sharedPreferences: SharedPreferences, embraceEventsListener: EmbraceEventsListener, eventType: String){
    // The lookup is not awaited, so "Building" may hold the value from an earlier call or an empty
    // string.
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    embraceEventsListener.logInfo(event = eventType, properties = mapOf(
        "Bluetooth" to bleStatus,
        "Building" to sharedPreferences.getString("Building", "").toString(),
        "Reader status" to readerStatus))
}

fun sendOpenDoorHelixEvent(bleStatus: Boolean, readerStatus: String, defaultBuildingUuidProvider: DefaultBuildingUuidProvider, sharedPreferences: SharedPreferences, helixEventsListener: TrackEventListener, eventType: TrackEventType){
    // The lookup is not awaited, so "Building" may hold the value from an earlier call or an empty
    // string.
    getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
    helixEventsListener.sendHelixEvent(TrackEntity(
        eventType = eventType, properties =  mapOf(
            "Bluetooth" to bleStatus,
            "Building" to sharedPreferences.getString("Building", ""),
            "Reader status" to readerStatus
        )
    ))
}

fun setTrackEventType(macManager: MACManager): TrackEventType{
    // Every implementation other than OPENPATH maps to HID_LOG.
    return if(macManager.macImplementation() == MacImplementation.OPENPATH)
        TrackEventType.OPENPATH_LOG else TrackEventType.HID_LOG
}

fun setTrackEventTypeName(macManager: MACManager): String{
    return setTrackEventType(macManager).displayName
}


/**
 * Checks is SDK error exists
 * @param macResponse - Mobile Access Component Manager data
 */
fun isSdkBleError(macResponse: MACResponse): Boolean {
    // This matches the SDK's exact message text, so any change in that wording stops the Bluetooth
    // error from being detected.
    return macResponse.type == MACResponseType.FATAL_ERROR &&
            macResponse.params.second == "Bluetooth not enabled"
}

/**
 * Checks is SDK status exists
 * @param macResponse - Mobile Access Component Manager data
 */
fun isSdkStatus(macResponse: MACResponse): Boolean {
    return macResponse.type == MACResponseType.IS_SETUP &&
            macResponse.params.first == "status"
}

/**
 * Checks is Reader setup exists
 * @param macResponse - Mobile Access Component Manager data
 */
fun isReaderSetup(macResponse: MACResponse): Boolean {
    return isSdkStatus(macResponse) || isSdkBleError(macResponse)
}

/**
 * Returns the second Mac Response parameter parsed as Boolean, or false if it is not a String
 * @param macResponse - Mobile Access Component Manager data
 */
fun macResponseParam(macResponse: MACResponse): Boolean {
    // toBoolean() is true only for "true", ignoring case. Any other text, such as "yes" or "1",
    // gives false.
    return if (macResponse.params.second is String) {
        (macResponse.params.second as String).toBoolean()
    } else {
        false
    }
}

/**
 * Get card status for the default building
 */
fun getBuildingCardStatus(
    defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    mobileAccessRepository: MobileAccessRepository
): Single<CardStatusResponseEntity> {
    // The card status request starts only after the uuid is emitted. A provider error is passed
    // downstream without calling the repository.
    return defaultBuildingUuidProvider.getDefaultBuildingUuid.flatMap { uuid ->
        mobileAccessRepository.getCardStatus(buildingId = uuid)
    }
}

fun runOnUiThread(callback : () -> Unit ) {
    HandlerUtils.runOnUiThread {
        // The callback is always queued on the main looper, so it runs after the current message
        // and never inline.
        Handler(Looper.getMainLooper()).post {
            callback()
        }
    }
}

/*
 * The checks above in extension form, for callers that write response.isReaderSetup() or
 * macManager.setTrackEventType(). Each forwards to the plain function of the same name.
 */
@JvmName("isSdkBleErrorOf")
fun MACResponse.isSdkBleError(): Boolean = isSdkBleError(this)

@JvmName("isReaderSetupOf")
fun MACResponse.isReaderSetup(): Boolean = isReaderSetup(this)

@JvmName("macResponseParamOf")
fun MACResponse.macResponseParam(): Boolean = macResponseParam(this)

@JvmName("setTrackEventTypeOf")
fun MACManager.setTrackEventType(): TrackEventType = setTrackEventType(this)

@JvmName("setTrackEventTypeNameOf")
fun MACManager.setTrackEventTypeName(): String = setTrackEventTypeName(this)
