/*
 * Drives the create-account step: once a view is bound it requests localized texts, sends Next
 * either to the policies screen for SSO users or to password creation otherwise, and on back
 * resets the stored token and SSO flag before returning to login with the saved email.
 */
package com.brilatix.modules.signup.account.presenter

import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject

class CreateAccountPresenter @Inject internal constructor(
  private val router: CreateAccountContract.Router,
  private val localizationProvider: LocalizedStringsProvider,
  private val sharedPreferences: SharedPreferences,
  private val tokenProvider: TokenProvider
) : CreateAccountContract.Presenter {

  private var view: CreateAccountContract.View? = null

  /**
   * The cast throws if the bound view is not a CreateAccountContract.View.
   */
  override fun <ViewType : BaseView> bindView(view: ViewType) {
    this.view = view as CreateAccountContract.View
  }

  override fun unbindView() {
    this.view = null
  }

  /**
   * Needs bindView first; with no view the keys are null and loadLocalization does nothing.
   */
  override fun onViewCreated() {
    loadLocalization(view?.getLocalizationKeys())
  }

  override fun loadLocalization(keys: List<String>?) {
    keys?.let {
      localizationProvider.getValues(it) { localization -> view?.setLocalization(localization) }
    }
  }

  override fun handleNextClick(signUpEntity: SignUpEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int) {
    // SSO sign-ups skip password creation and go straight to the policies screen.
    if (fromSso) {
      router.goToPoliciesScreen(signUpEntity, fromSso, currentStep, totalSteps)
    } else {
      router.goToCreatePassword(signUpEntity, false, currentStep, totalSteps)
    }
  }

  override fun handleNavigationBack() {
    tokenProvider.token = ""
    sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
    router.goToLogin(sharedPreferences.getString("signin_email", null))
  }
}
