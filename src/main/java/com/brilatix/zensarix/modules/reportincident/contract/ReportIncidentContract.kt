/*
 * Contract for the incident report screen: the presenter covers loading tip types, the
 * call-security tap with its phone number, and a tip type tap. The view shows types through
 * setTipTypes and requests permissions. The router opens tip submission for a TipType.
 */
package com.brilatix.zensarix.modules.reportincident.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.dorralio.livesafesdk.tip.TipType

interface ReportIncidentContract {
    interface View : BaseView {
        /**
         * Asks for location permission, which the safety calls share.
         */
        fun requestPermissions()
        fun setTipTypes(types: List<TipType>)
    }

    interface Presenter : BasePresenter {
        fun loadTipTypes()
        fun handleCallSecurityClick(phoneNumber: String)
        fun handleTipTypeClick(tipType: TipType)
    }

    interface Router : BaseRouter {
        fun navigateToSubmitTip(tipType: TipType)
    }
}
