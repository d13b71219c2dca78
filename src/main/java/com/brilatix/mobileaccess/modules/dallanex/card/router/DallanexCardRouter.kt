/*
 * Lets the Dallanex card presenter close its screen through the contract Router. The router holds
 * the injected fragment and finishes whichever activity hosts it.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.router

import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import javax.inject.Inject

class DallanexCardRouter @Inject constructor(
    private val fragment: DallanexCardFragment
) : DallanexCardContract.Router {

    // Closes the host activity; nothing happens if the fragment is detached.
    override fun finish() {
        fragment.activity?.finish()
    }
}
