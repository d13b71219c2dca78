/*
 * Defines the three roles of the password-creation signup screen: the view supplies localization
 * keys and renders texts, the presenter reacts to user actions and registration results, and the
 * router performs navigation. The presenter calls back into the view after asynchronous work, so
 * view methods can run after a request completes.
 */
package com.brilatix.modules.signup.password.contract

import android.content.Intent
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity

interface CreatePasswordContract {

    interface View : BaseView {

        fun sendBrazeIdentify(signUpAuthEntity: SignUpAuthEntity)

        /**
         * Returns the keys to localize plus an optional building id; a null result means the
         * presenter loads nothing.
         */
        fun getLocalizationKeys(isCadillacOrConcierge: Boolean): Pair<List<String>, String?>?

        fun setLocalization(texts: Map<String, String>, isIvanhoeBuilding: Boolean = false)

        fun sendMailToSupport(intent: Intent)

    }

    interface Presenter : BasePresenter {

        fun handleNextClick(signUpEntity: SignUpEntity)

        fun goToNextScreen(signUpAuthEntity: SignUpAuthEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int)

        fun handleUrlClick(url: String, title: String?)

        fun handleNavigationBack()

        fun loadLocalization(keys: List<String>?, buildingUuid: String?)

        fun handleSupportClick()

    }

    interface Router : BaseRouter {

        fun goToVerifyAccountScreen(fromSso: Boolean, currentStep: Int, totalSteps: Int)

        fun goToFinishSignUpScreen()

        fun openUrl(url: String, title: String?)

        fun goToLogin(email: String?)

    }
}
