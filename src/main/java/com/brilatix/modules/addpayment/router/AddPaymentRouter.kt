/*
 * Lets the add-payment presenter close its screen through the contract Router by finishing the
 * activity that hosts the injected fragment.
 */
package com.brilatix.modules.addpayment.router

import com.brilatix.modules.addpayment.contract.AddPaymentContract
import com.brilatix.modules.addpayment.view.AddPaymentFragment
import javax.inject.Inject

class AddPaymentRouter @Inject constructor(
    private val fragment: AddPaymentFragment
) : AddPaymentContract.Router {

    override fun finish() {
        // Does nothing if the fragment is detached and has no activity.
        fragment.activity?.finish()
    }
}
