/*
 * Sits between the reports screen and the SDK. bindView keeps the view only if it implements
 * ReportsContract.View, onViewCreated starts one tip fetch, and a tip click is routed to the
 * details screen. The view reference is cleared on unbind.
 */
package com.brilatix.zensarix.modules.reports.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.zensarix.modules.reports.contract.ReportsContract
import com.dorralio.livesafesdk.base.ZensaRixSDK
import com.dorralio.livesafesdk.tip.Tip
import javax.inject.Inject

/**
 * Loads tips from the ZensaRix SDK and shows either the list or the empty state.
 */
class ReportsPresenter @Inject constructor(
    private val router: ReportsContract.Router
) : ReportsContract.Presenter {

    private var view: ReportsContract.View? = null

    override fun <T : BaseView> bindView(view: T) {
        this.view = view as? ReportsContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadTips()
    }

    override fun loadLocalization(keys: List<String>) {
    }

    override fun handleTipClick(tip: Tip) {
        router.navigateToTipDetails(tip)
    }

    private fun loadTips() {
        // The callback reads view when the result arrives, so a result that comes after unbindView
        // is dropped and nothing is shown.
        ZensaRixSDK.getInstance().getTips {
            if (it.isEmpty()) {
                view?.handleEmptyTips()
            } else {
                view?.setTipsList(it)
            }
        }
    }
}
