package com.brilatix.mobileaccess.modules.dallanex.register.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * Contract for the Dallanex registration screen, splitting outcomes into card, PIN and register
 * views plus an inline error.
 */
interface DallanexRegisterContract {
    interface View : BaseView {
        fun showPinFragment()
        fun showDallanexCardFragment()
        fun showRegisterFragment()
        fun setEmail(email: String?)
        fun showError(errorText: String)
        fun hideError()
    }

    interface Presenter : BasePresenter {
        fun handleSubmitClick()
    }

    interface Router : BaseRouter
}
