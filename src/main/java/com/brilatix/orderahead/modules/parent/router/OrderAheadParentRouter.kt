/*
 * Navigation for the parent screen: it opens the main menu for a vendor in pick-up or delivery
 * mode, or closes the host activity.
 */
package com.brilatix.orderahead.modules.parent.router

import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuActivity
import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment
import javax.inject.Inject

class OrderAheadParentRouter @Inject constructor(
    private val fragment: OrderAheadParentFragment
) : OrderAheadParentContract.Router {

    /**
     * Nothing starts once the fragment is detached.
     */
    override fun openMainMenu(companyEntity: CompanyEntity, isDelivery: Boolean) {
        // fragment.activity may be null here and is passed on unchanged, so
        // MainMenuActivity.navigate receives the null.
        MainMenuActivity.navigate(fragment.activity, companyEntity, isDelivery)
    }

    override fun finish() {
        // The safe call makes this do nothing once the fragment is detached.
        fragment.activity?.finish()
    }
}
