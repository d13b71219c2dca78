/*
 * Congratulations screen contract: the presenter handles the go button and back navigation, and
 * the router opens the main screen or the login screen with an optional email.
 */
package com.brilatix.modules.signup.congrats.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface CongratsContract {

    interface Presenter : BasePresenter {
        fun handleGoClick()

        fun handleNavigationBack()
    }

    interface View : BaseView

    interface Router : BaseRouter {
        fun goToMainActivity()

        fun goToLogin(email: String?)
    }
}
