/*
 * Roles for the order-ahead parent screen: its view adds nothing to BaseView, the presenter
 * receives a vendor click together with the tab it came from, and the router opens that vendor's
 * menu in pick-up or delivery mode.
 */
package com.brilatix.orderahead.modules.parent.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.company.CompanyEntity

interface OrderAheadParentContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        /**
         * A vendor was picked in the pick-up tab (isDelivery false) or the delivery tab (true).
         */
        fun handleVendorClick(companyEntity: CompanyEntity, isDelivery: Boolean)
    }

    interface Router : BaseRouter {
        fun openMainMenu(companyEntity: CompanyEntity, isDelivery: Boolean)
    }
}
