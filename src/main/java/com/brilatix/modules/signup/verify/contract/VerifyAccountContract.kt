/*
 * Declares the view, presenter and router roles for the account verification step, where the
 * presenter turns back and next actions into router navigation.
 */
package com.brilatix.modules.signup.verify.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface VerifyAccountContract {

    interface View : BaseView

    interface Presenter : BasePresenter {

        fun handleNavigationBack()
        /**
         * The step values are passed through to the router unchanged.
         */
        fun handleNextClick(fromSso: Boolean, currentStep: Int, totalSteps: Int)
    }

    interface Router : BaseRouter {

        fun goToLogin(email: String?)
        fun navigateToEnterCode(fromSso: Boolean, currentStep: Int, totalSteps: Int)
    }

}
