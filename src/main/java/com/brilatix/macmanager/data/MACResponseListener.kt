/*
 * A single-method callback interface through which each MACResponse is delivered.
 */
package com.brilatix.macmanager.data

import com.brilatix.macmanager.entities.MACResponse

/**
 * Receives the responses a mobile access controller reports after startup.
 */
interface MACResponseListener {

    fun onReceived(response: MACResponse)
}
