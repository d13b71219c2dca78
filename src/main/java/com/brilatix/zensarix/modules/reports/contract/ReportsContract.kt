/*
 * Contract for the reports list: the view shows tips or an empty state, the presenter handles a
 * tapped Tip, and the router opens that tip's details.
 */
package com.brilatix.zensarix.modules.reports.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.dorralio.livesafesdk.tip.Tip

interface ReportsContract {
    interface View : BaseView {
        fun setTipsList(tips: List<Tip>)
        fun handleEmptyTips()
    }

    interface Presenter : BasePresenter {
        fun handleTipClick(tip: Tip)
    }

    interface Router : BaseRouter {
        fun navigateToTipDetails(tip: Tip)
    }
}
