/*
 * Declares the BLE setup, reader callback, user, PIN and unlock operations an implementer must
 * supply; it holds no state and sets no call order.
 */
package com.dallanex.kastlecontroller

interface DallanexInterface {
    fun initBle()
    fun setConfiguration()
    fun initDallanex()
    fun registerReaderCallback()
    fun receiveRemoteReader()
    fun unregisterReaderCallback()
    fun permissionRequest()
    fun validateAuthorizedUser()
    /**
     * The email is nullable, so implementations must handle null.
     */
    fun validateUser(email: String?)
    fun registerUserWithPin(pin: String)
    fun logout()
    fun refreshReaderData()
    fun remoteUnlock(cardId: Int, cardDesignator: String)
    fun generateTempPIN()
    fun openDoorForIntentType()
}
