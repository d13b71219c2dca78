/*
 * Declares the roles of the update blocker: the presenter loads data for the view, and a store
 * link passes from the presenter to the router.
 */
package com.brilatix.modules.updateblocker.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity

/**
 * Screen that blocks the app until it is updated from the store.
 */
interface UpdateBlockerContract {

    interface View : BaseView {
        /**
         * A null entity shows the launcher icon and leaves the store link empty.
         */
        fun setData(whitelabelEntity: UpdateBlockerWhitelabelEntity?)
    }

    interface Presenter : BasePresenter {
        fun loadData()

        fun handleMarketLink(url: String?)
    }

    interface Router : BaseRouter {
        /**
         * The URL is nullable, so the router must cope with a missing link.
         */
        fun goToMarket(url: String?)
    }
}
