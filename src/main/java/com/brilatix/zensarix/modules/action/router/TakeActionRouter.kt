/*
 * Performs the take-action screen's navigation through the injected fragment: it pushes the
 * emergency options screen, and finish closes the host activity.
 */
package com.brilatix.zensarix.modules.action.router

import com.brilatix.zensarix.modules.action.contract.TakeActionContract
import com.brilatix.zensarix.modules.action.view.TakeActionFragment
import com.brilatix.zensarix.modules.emergencyoptions.view.EmergencyOptionsFragment
import javax.inject.Inject

class TakeActionRouter @Inject constructor(
    private val fragment: TakeActionFragment
) : TakeActionContract.Router {

    override fun navigateToEmergencyOptionsFragment() {
        // On the back stack, so back returns to the safety tabs.
        fragment.navigateToFragment(EmergencyOptionsFragment.newInstance(), addToBackStack = true)
    }

    override fun finish() {
        // activity is null once the fragment is detached, so finish then does nothing.
        fragment.activity?.finish()
    }
}
