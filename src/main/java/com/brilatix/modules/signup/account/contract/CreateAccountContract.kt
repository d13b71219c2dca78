/*
 * Defines the create-account step's three roles: the presenter decides where to go next, the
 * router performs the fragment switch, and the view only adds what the base view already declares.
 */
package com.brilatix.modules.signup.account.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpEntity

interface CreateAccountContract {

  interface Router : BaseRouter {
    fun goToCreatePassword(
      signUpEntity: SignUpEntity,
      fromSso: Boolean,
      currentStep: Int,
      totalSteps: Int
    )

    fun goToPoliciesScreen(
      signUpEntity: SignUpEntity,
      fromSso: Boolean,
      currentStep: Int,
      totalSteps: Int
    )

    /**
     * The email is nullable; the presenter passes whatever is stored under the sign-in email
     * preference.
     */
    fun goToLogin(email: String?)
  }

  interface View : BaseView

  interface Presenter : BasePresenter {
    fun handleNextClick(signUpEntity: SignUpEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int)
    fun handleNavigationBack()
  }
}
