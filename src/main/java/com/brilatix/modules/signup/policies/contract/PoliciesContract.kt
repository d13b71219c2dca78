/*
 * Declares the router, presenter and view roles for the sign-up policies step. The view supplies
 * localization keys and a building uuid, the presenter fetches texts and updates the profile, and
 * the router performs the screen changes.
 */
package com.brilatix.modules.signup.policies.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import kotlin.Pair

interface PoliciesContract {

    interface Router : BaseRouter {
        fun goToFinishSignUpScreen()
        fun openUrl(url: String, title: String?)
        fun goToLogin(email: String?)
    }

    interface Presenter : BasePresenter {
        fun loadLocalization(keys: List<String>?, buildingUuid: String?)
        fun handleNextClick(signUpEntity: SignUpEntity)
        fun goToNextScreen(userUpdate: UserUpdateEntity)
        fun handleUrlClick(url: String, title: String?)
        fun handleNavigationBack()
    }

    interface View : BaseView {
        fun setLocalization(texts: Map<String, String>, isIvanhoeBuilding: Boolean = false)
        /**
         * Returns the keys to localize and, as the second value, the building uuid that the
         * presenter matches against its fixed building list.
         */
        fun getLocalizationKeys(isCadillacOrConcierge: Boolean): Pair<List<String>, String?>
        fun sendBrazeIdentify(signUpEntity: SignUpEntity)
    }
}
