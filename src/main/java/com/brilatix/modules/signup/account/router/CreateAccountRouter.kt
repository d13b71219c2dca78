/*
 * Turns the create-account navigation requests into fragment transitions on the hosting fragment.
 * The password and policies screens receive the sign-up entity and step counters and are added to
 * the back stack, while the login screen gets a bundle holding only the email.
 */
package com.brilatix.modules.signup.account.router

import android.os.Bundle
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.password.view.CreatePasswordFragment
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import javax.inject.Inject

class CreateAccountRouter @Inject internal constructor(
  private val fragment: CreateAccountFragment
) : CreateAccountContract.Router {

  override fun goToCreatePassword(signUpEntity: SignUpEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int) {
    fragment.navigateToFragment(CreatePasswordFragment.newInstance(signUpEntity, fromSso, currentStep, totalSteps), addToBackStack = true)
  }

  /**
   * No addToBackStack argument is passed here, unlike the other two routes; the email may be null
   * and is stored under "signinEmail".
   */
  override fun goToLogin(email : String?) {
    fragment.navigateToFragment(EmailFragment.newInstance(Bundle().apply {
      putString("signinEmail", email)
    }))
  }

  override fun goToPoliciesScreen(signUpEntity: SignUpEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int) {
    fragment.navigateToFragment(PoliciesFragment.newInstance(signUpEntity, fromSso, currentStep, totalSteps), addToBackStack = true)
  }

  /**
   * Does nothing when the fragment is not attached to an activity.
   */
  override fun finish() {
    fragment.activity?.finish()
  }
}
