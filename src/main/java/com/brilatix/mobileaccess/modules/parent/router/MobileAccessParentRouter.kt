/*
 * Implements the parent router's finish by closing the activity that hosts the injected fragment.
 */
package com.brilatix.mobileaccess.modules.parent.router

import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import javax.inject.Inject

class MobileAccessParentRouter
@Inject constructor(
    private val fragment: MobileAccessParentFragment
) : MobileAccessParentContract.Router {

    override fun finish() {
        // The ?. call makes this do nothing while the fragment has no host activity.
        fragment.activity?.finish()
    }
}
