/*
 * One-method hook through which the main screen registers its deep-link handler with the host.
 */
package com.brilatix.modules.main

/**
 * Implemented by the host activity, so the main screen can register who handles deep links that
 * arrive while the activity is running.
 */
interface MainScreenCommunicator {

    fun setMainDeepLinkHandler(handler: DeepLinkHandler)
}
