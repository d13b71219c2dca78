/*
 * Declares one callback, with no arguments and no result, for leaving the PIN step.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin

/**
 * Implemented by the fragment hosting the PIN screen, which swaps in the card screen.
 */
interface DallanexCardCommunicator {
    fun showCardFragment()
}
