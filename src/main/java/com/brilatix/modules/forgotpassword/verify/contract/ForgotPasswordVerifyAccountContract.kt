/*
 * Declares the account verification step's view, presenter and router. The view adds nothing to
 * BaseView; the Next handler and the router's step to code entry both take the e-mail.
 */
package com.brilatix.modules.forgotpassword.verify.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * First step of the password reset: tells the user a code was mailed to the address; the e-mail
 * is passed on to the code entry step.
 */
interface ForgotPasswordVerifyAccountContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun handleNextClick(email: String)
    }

    interface Router : BaseRouter {
        fun navigateToEnterCode(email: String)
    }
}
