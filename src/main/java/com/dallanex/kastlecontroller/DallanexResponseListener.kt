/*
 * A fun interface, so callers can pass a Kotlin lambda that takes the DallanexResponse.
 */
package com.dallanex.kastlecontroller

import com.brilatix.mobileaccess.entities.shared.DallanexResponse

/**
 * Receives the results DallanexSdk reports from the SDK's callbacks.
 */
fun interface DallanexResponseListener {
    fun onReceived(response: DallanexResponse)
}
