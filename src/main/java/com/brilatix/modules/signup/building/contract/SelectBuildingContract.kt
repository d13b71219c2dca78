/*
 * Groups the view, router and presenter roles of the building selection step. The presenter takes
 * user events, the view receives either a non-empty building list or an empty-list signal, and the
 * router leaves toward account creation or login.
 */
package com.brilatix.modules.signup.building.contract

import android.content.Intent
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity

interface SelectBuildingContract {

    interface View : BaseView {
        fun sendMailToSupport(intent: Intent)
        fun setBuildings(buildings: List<SignupBuildingEntity>)
        fun onBuildingsListEmpty()
    }

    interface Router : BaseRouter {
        /**
         * The step counters are passed through unchanged from the presenter's handleNextClick.
         */
        fun goToCreateAccount(signUpEntity: SignUpEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int)
        fun goToLogin(email: String?)
    }

    interface Presenter : BasePresenter {
        fun handleNextClick(signUpEntity: SignUpEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int)
        fun handleInitBuildings(emailDetail: String)
        fun handleNavigationBack()
        fun handleSupportClick()
    }
}
