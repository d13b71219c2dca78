/*
 * Declares view, presenter and router of the code entry step. The e-mail runs through every call:
 * the Next handler and the router's password step take it with the code as an Int, while the
 * resend request needs the e-mail alone.
 */
package com.brilatix.modules.forgotpassword.entercode.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * Code entry step of the password reset. The code is only checked by the server together with the
 * new password, so Next just carries it on to the password step.
 */
interface ForgotPasswordEnterCodeContract {

    interface View : BaseView {
        /**
         * Result of a resend request: true when a new code was sent.
         */
        fun showResendModal(success: Boolean)
    }

    interface Presenter : BasePresenter {
        fun handleNextClick(email: String, code: Int)
        fun handleDidNotGetCodeClick(email: String)
    }

    interface Router : BaseRouter {
        fun navigateToPasswordScreen(email: String, code: Int)
    }
}
