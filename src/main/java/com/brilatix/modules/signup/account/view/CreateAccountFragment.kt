/*
 * Collects the first and last name for the sign-up flow. Arguments set by newInstance supply the
 * entity, the SSO flag and the step counters; onViewCreated draws the progress, styles the Next
 * button and wires both inputs so every edit revalidates. When both names are valid, they are
 * written into the entity and the presenter receives it with the step advanced by one; back
 * navigation reaches the presenter only if the base class did not handle it. Localized texts
 * arrive through setLocalization after the presenter requests the keys listed here.
 */
package com.brilatix.modules.signup.account.view

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpCreateAccountBinding
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.modules.signup.account.di.DaggerCreateAccountComponent
import com.brilatix.modules.signup.account.presenter.CreateAccountPresenter
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.utils.extensions.getCornerDrawable

/**
 * Sign up step: account name
 */

class CreateAccountFragment :
  BaseSignUpFragment<CreateAccountPresenter, CreateAccountContract.View, FragmentSignUpCreateAccountBinding>(),
  CreateAccountContract.View {

  companion object {
    private const val DEFAULT_CURRENT_STEP_NUMBER = 2

    /**
     * The keys here must match those read by the getters below and by getSerializable in
     * onViewCreated.
     */
    fun newInstance(signUpEntity: SignUpEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int): CreateAccountFragment {
      return CreateAccountFragment().apply {
        arguments = bundleOf(
          "sign_up_entity" to signUpEntity,
          "from_sso" to fromSso,
          "registration_current_step" to currentStep,
          "registration_total_steps" to totalSteps
        )
      }
    }
  }

  override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCreateAccountBinding {
    return FragmentSignUpCreateAccountBinding::inflate
  }

  override fun getCancelView(): TextView = binding.cancel

  private var isFieldsValid : Boolean = false

  /**
   * Built on first access, which needs an attached activity whose application is an
   * HqoApplication; otherwise the cast throws.
   */
  private val component by lazy {
    DaggerCreateAccountComponent.factory().create((activity?.application as HqoApplication).component, this)
  }

  private val fromSso: Boolean
    get() = arguments?.getBoolean("from_sso") ?: false

  /**
   * Bundle.getInt yields 0 for a missing key, so the default of 2 applies only when there are no
   * arguments at all; the same holds for the total of 5.
   */
  private val currentRegistrationStep: Int
    get() = arguments?.getInt("registration_current_step")
      ?: DEFAULT_CURRENT_STEP_NUMBER

  private val totalRegistrationSteps: Int
    get() = arguments?.getInt("registration_total_steps")
      ?: 5

  /**
   * Percentage of the flow reached, truncated: step 2 of 5 gives 100.0 / 5 * 2 = 40.
   */
  private val currentRegistrationProgress: Int
    get() = ((100.0 / totalRegistrationSteps) * currentRegistrationStep).toInt()

  override fun injectDependencies() {
    component.inject(this)
  }

  override fun getViewForBind() = this

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.progressBar.progress = currentRegistrationProgress

    val signUpEntity = arguments?.getSerializable("sign_up_entity") as? SignUpEntity

    // Disabled Next uses the inactive sign-in colour and enabled Next uses primaryColor, so
    // validateFields changes the button's look just by toggling isEnabled.
    binding.next.background = StateListDrawable().apply {
      addState(intArrayOf(-android.R.attr.state_enabled), requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)))
      addState(intArrayOf(android.R.attr.state_enabled), requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor))
    }

    binding.next.setOnClickListener {
      handleNextButtonClick(signUpEntity)
    }

    // Both inputs revalidate after each edit, so Next is enabled only while both names contain
    // non-blank text.
    binding.firstNameInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        validateFields()
      }
    })

    binding.lastNameInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        validateFields()
      }
    })

    binding.firstNameInput.onSubmit(EditorInfo.IME_ACTION_NEXT) {
      binding.lastNameInput.requestFocus()
    }

    // Done on the last name acts like tapping Next, including its validation.
    binding.lastNameInput.onSubmit(EditorInfo.IME_ACTION_DONE) {
      handleNextButtonClick(signUpEntity)
    }
  }

  override fun getToolbarId(): Int = R.id.toolbar

  override fun applyFonts() {
    super.applyFonts()

    applyToViews(fontsProvider.titleFont, binding.title)

    applyToViews(
      fontsProvider.bodyFont,
      binding.stepInfo,
      binding.firstName,
      binding.firstNameInput,
      binding.lastName,
      binding.lastNameInput,
      binding.next
    )
  }

  override fun applyColors() {
    super.applyColors()

    val defaultTextColor = colorsProvider.getDefaultTextColor()

    setColorToViews(
      defaultTextColor,
      binding.title,
      binding.stepInfo,
      binding.firstName,
      binding.lastName
    )
  }

  /**
   * Whitespace-only names count as blank, so "  " in either field keeps Next disabled.
   */
  private fun validateFields() {
    isFieldsValid = binding.firstNameInput.text.isNotBlank() && binding.lastNameInput.text.isNotBlank()
    binding.next?.isEnabled = isFieldsValid
  }

  override fun showLoading() {
    showActivityProgress(true)
  }

  override fun hideLoading() {
    showActivityProgress(false)
  }

  /**
   * handleBackButtonClick belongs to the base class; when it returns false the presenter resets
   * the token and SSO flag and routes to login.
   */
  override fun onNavigateBack() {
    if (!handleBackButtonClick()) {
      presenter.handleNavigationBack()
    }
  }

  override fun getLocalizationKeys(): List<String> {
    return listOf(
      "signup_Create_account",
      "signup_Step",
      "signup_of",
      "auth_First_name",
      "auth_tap_to_type_first_name",
      "auth_Last_name",
      "auth_tap_to_type_last_name",
      "auth_Next",
      "Cancel"
    )
  }

  override fun setLocalization(texts: Map<String, String>) {
    setLocalizedStrings(texts)
    binding.cancel.text = texts["Cancel"]
    binding.title?.text = texts["signup_Create_account"]
    // With "Step" and "of" as the texts and the default counters, this reads "Step 2 of 5".
    binding.stepInfo?.text = "${texts["signup_Step"]} $currentRegistrationStep ${texts["signup_of"]} $totalRegistrationSteps"
    binding.firstName?.text = texts["auth_First_name"]
    binding.firstNameInput?.setHint(texts["auth_tap_to_type_first_name"])
    binding.lastName?.text = texts["auth_Last_name"]
    binding.lastNameInput?.setHint(texts["auth_tap_to_type_last_name"])
    binding.next?.text = texts["auth_Next"]
  }

  /**
   * Validation runs again before use, so the Done action obeys the same non-blank rule as the
   * button. Nothing happens when the entity is null, as it is when the arguments lack it.
   */
  private fun handleNextButtonClick(signUpEntity: SignUpEntity?) {
    validateFields()
    if (isFieldsValid && signUpEntity != null) {
      signUpEntity.firstName = binding.firstNameInput.text.toString()
      signUpEntity.lastName = binding.lastNameInput.text.toString()
      // The entity is changed in place before it is passed on, and the step is advanced: from step
      // 2 the next screen receives 3 with the same total.
      presenter.handleNextClick(signUpEntity, fromSso, currentRegistrationStep + 1, totalRegistrationSteps)
    }
  }
}
