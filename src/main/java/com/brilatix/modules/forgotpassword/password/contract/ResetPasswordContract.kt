/*
 * Declares the new password step's view, presenter and router. The view adds nothing to BaseView;
 * Next hands over e-mail, code and password, and the router opens the congratulation screen or a
 * URL.
 */
package com.brilatix.modules.forgotpassword.password.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * Last step of the password reset: sends e-mail, code and new password; a refused code keeps the
 * user on this screen.
 */
interface ResetPasswordContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun handleNextClick(email: String, code: Int, newPassword: String)
        fun handleUrl(url: String)
    }

    interface Router : BaseRouter {
        fun goToCongratsScreen()
        fun openUrl(url: String)
    }
}
