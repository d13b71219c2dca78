/*
 * Declares MAC operations whose results arrive asynchronously: most return an RxJava Single that
 * emits one MACResponse to its subscriber. getActiveCredentials emits a list of responses instead,
 * while onDestroy, startScan and stopScanning return nothing.
 */
package com.brilatix.macmanager.data

import androidx.fragment.app.FragmentActivity
import com.brilatix.macmanager.entities.MACResponse
import io.reactivex.Single

interface MACInterface {
    /**
     * Takes a no-argument callback and a MACResponseListener in addition to returning a Single.
     */
    fun startup(callback: () -> Unit, macListener: MACResponseListener): Single<MACResponse>
    fun clearUser(): Single<MACResponse>
    fun syncDevice(): Single<MACResponse>
    fun isSetup(): Single<MACResponse>
    fun generateDeviceSetupCode(): Single<MACResponse>
    fun onDestroy()
    fun openDoor(doorId: String): Single<MACResponse>
    fun clearActiveCredentials(): Single<MACResponse>
    fun getActiveCredentials(): Single<List<MACResponse>>
    fun submitSetupCode(invitationCode: String): Single<MACResponse>
    fun markDeviceAsSetup(): Single<MACResponse>
    fun startUITakeover(): Single<MACResponse>
    fun getLog(callback: () -> Unit): Single<MACResponse>
    fun sendLogs(
        currentActivity: FragmentActivity,
        supportEmail: String,
        subject: String
    ): Single<MACResponse>
    fun setStarted(started: Boolean): Single<MACResponse>
    fun startScan()
    fun stopScanning()
    fun isScanning(): Single<MACResponse>
}
