/*
 * Maps the contract's router calls onto the update password fragment: going back uses the
 * fragment's own back handling, and finish closes the hosting activity, doing nothing when the
 * fragment is detached.
 */
package com.brilatix.modules.updatepassword.router

import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import javax.inject.Inject

class UpdatePasswordRouter @Inject constructor(
    private val fragment: UpdatePasswordFragment,
) : UpdatePasswordContract.Router {

    override fun navigateBack() {
        fragment.handleBackButtonClick()
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
