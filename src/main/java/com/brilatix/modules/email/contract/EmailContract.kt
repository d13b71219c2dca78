/*
 * Declares the three roles of the email-entry screen: the view forwards clicks to the presenter,
 * which calls back into the view for dialogs and the mail chooser and into the router to move on
 * to the password, sign-up or SSO sign-in step.
 */
package com.brilatix.modules.email.contract

import android.content.Intent
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.auth.SignupBuildingEntity

interface EmailContract {

    interface Presenter : BasePresenter {
        fun handleNextClick(email: String)
        fun handleCreateAccountClick()
    }

    interface Router : BaseRouter {
        fun goToPassword(email: String)
        fun goToSignUp(email: String, buildings: List<SignupBuildingEntity>? = null, guest: Boolean = false)
        fun goToSsoSignIn(email: String, needCreateAccount: Boolean = false)
    }

    interface View: BaseView {
        /**
         * Read by the presenter before any SSO domain lookup; only true enables that lookup, so
         * null behaves like false.
         */
        val ssoSignInFlag: Boolean?
        fun onBuildingsListEmpty()
        fun showEmptyBuildingGuestDialog(domain: String, supportEmail: String)
        fun showProceedDialog(callback : () -> Unit)
        fun sendMailToSupport(intent: Intent)
    }
}
