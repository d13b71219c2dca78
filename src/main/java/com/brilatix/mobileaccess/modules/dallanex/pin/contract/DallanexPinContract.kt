package com.brilatix.mobileaccess.modules.dallanex.pin.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * Contract for the Dallanex PIN screen: the presenter drives the view and sends the entered PIN to
 * the SDK, and the router adds nothing.
 */
interface DallanexPinContract {

    interface View : BaseView {
        fun setPinCount(count: Int)
        fun showError(error: String)
        fun hideError()
        fun startTimer()
        fun showDallanexCardFragment()
    }

    interface Presenter : BasePresenter {
        /**
         * Receives the code exactly as the view collected it and passes it on.
         */
        fun handleNextClick(pin: String)
    }

    interface Router : BaseRouter
}
