/*
 * Callback the onboarding screen holds to hand the activate-card tap to its parent.
 */
package com.brilatix.mobileaccess.modules._switch

/**
 * Implemented by the parent of the onboarding screen, which starts the card activation.
 */
interface MobileAccessSwitchCommunicator {
    fun onActivateCardClick()
}
