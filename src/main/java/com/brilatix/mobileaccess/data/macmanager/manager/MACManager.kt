/*
 * Routes every MACInterface call to one of three access-control controllers, chosen by the
 * "macImplementation" preference. The preference is read again on each call, so setImplementation
 * redirects all later calls immediately. Each controller is created lazily, so only those actually
 * selected are ever constructed. State such as the response listener or a running scan stays with
 * the controller that received it; after a switch, calls like onDestroy or stopScanning reach only
 * the newly selected one.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.mobileaccess.data.macmanager.hid.HidController
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation.HID
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation.OPENPATH
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation.STID
import com.brilatix.mobileaccess.data.macmanager.openpath.OpenpathController
import com.ixtarex.stidcontroller.StidController
import com.ixtarex.stidcontroller.services.StidRepository
import io.reactivex.Single
import javax.inject.Inject

class MACManager @Inject constructor(
    private val context: Context,
    private val application: Application,
    private val sharedPreferences: SharedPreferences,
    private val stidRepository: StidRepository,
    private val embraceEventsListener: EmbraceEventsListener
) : MACInterface {

    /**
     * Lazy, so the controller and its dependencies are created only when the preference first
     * selects it.
     */
    private val hidController by lazy { HidController(context, sharedPreferences, embraceEventsListener) }

    private val openpathController by lazy { OpenpathController(application, context, sharedPreferences) }

    private val stidController by lazy { StidController(context, sharedPreferences, stidRepository) }

    /**
     * Stores the name without checking it; an unknown name makes getImplementation and
     * macImplementation fall back to HID.
     */
    fun setImplementation(implementationName: String) {
        sharedPreferences.edit()
            .putString("macImplementation", implementationName)
            .apply()
    }

    /**
     * [SharedPreferences] holds the implementation, defaulting to HID Origo if not set
     */
    private fun getImplementation(): MACInterface {
        val default = ""

        // For example, "stid" selects stidController, while an unset preference reads as "" and
        // lands on the HID default.
        return when (sharedPreferences.getString("macImplementation", default)) {
            HID.implementation -> hidController
            OPENPATH.implementation -> openpathController
            STID.implementation -> stidController
            else -> hidController //HID Origo is the default mac manager
        }
    }

    /**
     * True only when "ACSInitiatedFlow" holds exactly "ACS_INITIATED"; a missing value reads as ""
     * and gives false.
     */
    fun isACSInitiateFlow(): Boolean {
        val default = ""
        return sharedPreferences.getString("ACSInitiatedFlow", default) == "ACS_INITIATED"
    }

    /**
     * The listener is handed only to the currently selected controller; a controller selected
     * later has not had startup called on it.
     */
    override fun startup(
        callback: () -> Unit,
        macListener: MACResponseListener
    ) = getImplementation().startup(callback, macListener)

    override fun startUITakeover() = getImplementation().startUITakeover()

    override fun submitSetupCode(invitationCode: String) =
        getImplementation().submitSetupCode(invitationCode)

    override fun getActiveCredentials() =
        getImplementation().getActiveCredentials()

    override fun openDoor(doorId: String) =
        getImplementation().openDoor(doorId)

    override fun isSetup() =
        getImplementation().isSetup()

    override fun generateDeviceSetupCode() =
        getImplementation().generateDeviceSetupCode()

    override fun markDeviceAsSetup() =
        getImplementation().markDeviceAsSetup()

    override fun syncDevice() =
        getImplementation().syncDevice()

    override fun getLog(callback: () -> Unit) =
        getImplementation().getLog(callback)

    override fun setStarted(started: Boolean) =
        getImplementation().setStarted(started)

    override fun startScan() {
        getImplementation().startScan()
    }

    /**
     * Only the currently selected controller is destroyed.
     */
    override fun onDestroy() {
        getImplementation().onDestroy()
    }

    override fun clearUser() =
        getImplementation().clearUser()

    override fun clearActiveCredentials() =
        getImplementation().clearActiveCredentials()

    override fun stopScanning() {
        getImplementation().stopScanning()
    }

    override fun sendLogs(currentActivity: FragmentActivity, supportEmail: String, subject: String) =
        getImplementation().sendLogs(currentActivity, supportEmail, subject)

    override fun isScanning(): Single<MACResponse> =
        getImplementation().isScanning()

    /**
     * Uses the same mapping and HID fallback as getImplementation, returning the enum instead of
     * the controller.
     */
    fun macImplementation(): MacImplementation {
        val default = ""
        return when (sharedPreferences.getString("macImplementation", default)) {
            HID.implementation -> HID
            OPENPATH.implementation -> OPENPATH
            STID.implementation -> STID
            else -> HID
        }
    }
}
