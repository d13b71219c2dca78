/*
 * Defines the roles of the enter-code signup screen: the view shows code errors and resend
 * results, the router leaves the screen, and the presenter reacts to user actions.
 */
package com.brilatix.modules.signup.entercode.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface EnterCodeContract {

    interface View : BaseView {
        fun setIncorrectCodeVisible(isVisible: Boolean)
        fun showResendModal(success: Boolean)
    }

    interface Router : BaseRouter {
        fun navigateToCongratsScreen()
        fun goToLogin(email: String?)
    }

    interface Presenter : BasePresenter {
        fun handleDidNotGetCodeClick()
        /**
         * The code arrives as an Int, so leading zeros cannot be carried.
         */
        fun handleNextClick(code: Int)
        fun handleNavigationBack()
    }

}
