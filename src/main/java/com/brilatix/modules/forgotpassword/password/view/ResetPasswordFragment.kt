/*
 * Runs the second step of a password reset. It collects a new password and agreement to the terms,
 * checks both as the user types, and hands the email, code and password to the presenter. The
 * email and code arrive as newInstance arguments and are read back from them on every access. Each
 * keystroke or checkbox change runs validate, which ticks the four rule checkmarks and enables
 * Next only when all four rules pass and the box is checked. Localized texts are requested by key,
 * applied in setLocalization and kept for the show/hide toggle.
 */
package com.brilatix.modules.forgotpassword.password.view

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.google.android.material.textfield.TextInputLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.isMatchesRegexp
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.databinding.FragmentForgotPasswordResetPasswordBinding
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.modules.forgotpassword.password.di.DaggerResetPasswordComponent
import com.brilatix.modules.forgotpassword.password.di.ResetPasswordComponent
import com.brilatix.modules.forgotpassword.password.presenter.ResetPasswordPresenter
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.utils.extensions.getCornerDrawable

class ResetPasswordFragment : BaseSignUpFragment<ResetPasswordPresenter, ResetPasswordContract.View, FragmentForgotPasswordResetPasswordBinding>(),
    ResetPasswordContract.View {

    companion object {
        private const val CODE_KEY = "code"
        /**
         * Used both as the current step and as the total, so the header reads as the final step.
         */
        private const val CURRENT_STEP = 2
        /**
         * Returned only when the fragment has no arguments at all; a bundle without the code key
         * makes getInt return 0 instead.
         */
        private const val EMPTY_CODE = -1

        /**
         * Packs the email and code into the arguments so they are still there when the fragment is
         * recreated; the email and code getters below read the same keys.
         */
        fun newInstance(email: String, code: Int) = ResetPasswordFragment().apply {
            arguments = bundleOf(
                "email" to email,
                CODE_KEY to code
            )
        }
    }

    /**
     * Built on first use, which needs the fragment attached to an activity whose application is an
     * HqoApplication, or the cast throws.
     */
    private val component: ResetPasswordComponent by lazy {
        DaggerResetPasswordComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this@ResetPasswordFragment
        )
    }

    /**
     * Written only by validate and its helpers; Next reads both flags together.
     */
    private var isPasswordValid = false
    private var isTermsConditionsAgreed = false

    /**
     * Falls back to an empty string when there are no arguments or no email entry.
     */
    private val email: String
        get() = arguments?.getString("email") ?: ""

    private val code: Int
        get() = arguments?.getInt(CODE_KEY) ?: EMPTY_CODE

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPasswordResetPasswordBinding =
        FragmentForgotPasswordResetPasswordBinding::inflate

    /**
     * Hands the fragment itself to the base class as the view that the presenter will drive.
     */
    override fun getViewForBind() = this

    override fun injectDependencies() = component.inject(this)

    override fun getToolbarId(): Int = R.id.toolbar

    override fun getCancelView(): TextView = binding.cancel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.headerFont, binding.title)
        applyToViews(
            fontsProvider.bodyFont,
            binding.stepInfo,
            binding.password,
            binding.passwordInput,
            binding.lettersCaseVerify,
            binding.oneNumberVerify,
            binding.oneSpecialSymbolVerify,
            binding.charactersCountVerify,
            binding.termsConditionsPrivacyPolicyCheckbox,
            binding.termsConditionsPrivacyPolicyText,
            binding.next
        )
    }

    override fun applyColors() {
        super.applyColors()
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title,
            binding.stepInfo,
            binding.password,
            binding.passwordToggleButton,
            binding.termsConditionsPrivacyPolicyText
        )
        setColorToCheckedTextViews(
            colorsProvider.defaultTextColor,
            arrayOf(binding.lettersCaseVerify, binding.oneNumberVerify, binding.oneSpecialSymbolVerify, binding.charactersCountVerify),
            requireContext().getColor(R.color.sign_up_verify_text_checked)
        )
    }

    private fun setListeners() {
        // Builds the Next background per enabled state, so toggling isEnabled in validate also
        // switches its colour.
        binding.next.background =
            StateListDrawable().apply {
                // The disabled state is added first because a StateListDrawable uses the first
                // state that matches.
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                    )
                )
                // Once the button is enabled it uses the primary colour, with the same corner
                // radius as the disabled shape.
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        primaryColor
                    )
                )
            }
        // Sends the raw field text, not the trimmed text that the rules were checked against.
        binding.next.setOnClickListener { presenter.handleNextClick(email, code, binding.passwordInput.text.toString()) }
        // Ticking or unticking the box re-runs the whole check, so Next can flip either way.
        binding.termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener { _, _ -> validate() }
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Validates after each edit, so the checkmarks always match the text in the field.
            override fun afterTextChanged(s: Editable?) = validate()
        })
        // The toggle button is nullable in the binding, so a layout without it just gets no
        // listener.
        binding.passwordToggleButton?.setOnClickListener {
            val textView = it as TextView
            togglePasswordInput(textView, binding.passwordInput, binding.passwordInputLayout)
        }
    }

    /**
     * Switches the field between masked and plain text. The decision comes from the button's
     * current label, not from a stored flag.
     */
    private fun togglePasswordInput(textView: TextView, editText: EditText, textInputLayout: TextInputLayout) {
        // The end icon does nothing; visibility is switched by the text button
        textInputLayout.setEndIconOnClickListener { }

        // The selection is saved because replacing the transformation method can move the cursor;
        // it is put back below.
        val selectionStart = editText.selectionStart
        val selectionEnd = editText.selectionEnd

        val currentButtonText = textView.text.toString()
        // If localizedStrings is null the comparison fails, so the else branch runs: the field is
        // masked and the label is cleared.
        if (currentButtonText == localizedStrings?.get("auth_show")) {
            textView.text = localizedStrings?.get("auth_hide")
            editText.transformationMethod = null
        } else {
            textView.text = localizedStrings?.get("auth_show")
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Restores the selection saved above, so the caret stays where the user left it.
        editText.setSelection(selectionStart, selectionEnd)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun onNavigateBack() {
        // If the base class does not handle the back press, the whole activity is closed.
        if (!handleBackButtonClick()) activity?.finish()
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "signup_Reset_password",
        "signup_Step",
        "signup_of",
        "auth_Password",
        "auth_tap_to_type_password",
        "auth_upper_and_lower_cases",
        "auth_one_number",
        "auth_one_special_character",
        "auth_8_characters",
        "login_agree_to",
        "login_terms_and_conditions",
        "login_and_the",
        "settings_Privacy_Policy",
        "auth_Next",
        "Cancel",
        "auth_show",
        "auth_hide"
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        binding.cancel.setText(texts["Cancel"])
        binding.title?.text = (texts["signup_Reset_password"])
        // With "Step" and "of", this reads "Step 2 of 2".
        binding.stepInfo?.text = "${texts["signup_Step"]} $CURRENT_STEP ${texts["signup_of"]} $CURRENT_STEP"
        binding.password?.text = (texts["auth_Password"])
        binding.passwordInput?.hint = (texts["auth_tap_to_type_password"])
        binding.lettersCaseVerify?.text = (texts["auth_upper_and_lower_cases"])
        binding.oneNumberVerify?.text = (texts["auth_one_number"])
        binding.oneSpecialSymbolVerify?.text = (texts["auth_one_special_character"])
        binding.charactersCountVerify?.text = (texts["auth_8_characters"])
        binding.next?.text = texts["auth_Next"]
        binding.passwordToggleButton?.text = texts["auth_show"]

        setTermsConditionsPrivacyPolicyText(
            texts["login_agree_to"],
            texts["login_terms_and_conditions"],
            texts["login_and_the"],
            texts["settings_Privacy_Policy"],
        )
    }

    private fun setTermsConditionsPrivacyPolicyText(
        agreeToText: String?,
        termsConditionsText: String?,
        andTheText: String?,
        privacyPolicyText: String?
    ) {
        // The two link words are placed inside the full sentence, so the spans below can find them
        // by their text.
        val defaultText = "$agreeToText $termsConditionsText $andTheText $privacyPolicyText"
        val spannable = SpannableString(defaultText).also {
            termsConditionsText?.let { text -> it.setSpannableText(text) {
                openUrl(R.string.terms_conditions_url)
            } }
            privacyPolicyText?.let { text -> it.setSpannableText(text) {
                openUrl(R.string.privacy_policy_url)
            } }
        }
        binding.termsConditionsPrivacyPolicyText.apply {
            text = spannable
            // Without LinkMovementMethod the clickable spans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Resolves the string resource and lets the presenter decide how to open the address.
     */
    private fun openUrl(urlResId: Int) {
        val url = getString(urlResId)
        presenter.handleUrl(url)
    }

    private fun validate() {
        validatePassword()
        validateTermsConditions()
        // Next is enabled only when the password rules and the checkbox both pass, for example a
        // valid password with the box unticked leaves it disabled.
        binding.next.isEnabled = isTermsConditionsAgreed && isPasswordValid
    }

    private fun validatePassword() {
        // The infix and evaluates all four checks, so every checkmark updates even after an
        // earlier rule fails.
        isPasswordValid = validateLettersCase()
                .and(validateOneNumber())
                .and(validateOneSpecificCharacter())
                .and(validateCharactersCount())
    }

    private fun validateCharactersCount(): Boolean {
        // Needs at least 8 characters after trimming: "Abc1!xyz" passes, "Abc1!xy" does not.
        val isPasswordMatch = isPasswordMatch(".{8,}")
        binding.charactersCountVerify.isChecked = isPasswordMatch
        return isPasswordMatch
    }

    private fun validateOneSpecificCharacter(): Boolean {
        // Passes when at least one character from the listed symbol set appears anywhere in the
        // text.
        val isPasswordMatch = isPasswordMatch("(?=.*[@#\$&+()\\/*\"':;!?.,~`\\-\\_\\[\\]|•√π÷×¶∆£¢€¥^°={}\\%©®™✓])")
        binding.oneSpecialSymbolVerify.isChecked = isPasswordMatch
        return isPasswordMatch
    }

    private fun validateOneNumber(): Boolean {
        // Passes when the text contains at least one digit.
        val isPasswordMatch = isPasswordMatch("^(?=.*\\d).+\$")
        binding.oneNumberVerify.isChecked = isPasswordMatch
        return isPasswordMatch
    }

    private fun validateLettersCase(): Boolean {
        // Needs at least one lowercase and one uppercase ASCII letter, in any order.
        val isPasswordMatch = isPasswordMatch("(?=.*[a-z])(?=.*[A-Z])")
        binding.lettersCaseVerify.isChecked = isPasswordMatch
        return isPasswordMatch
    }

    /**
     * Leading and trailing whitespace is trimmed before matching, so spaces at either end count
     * toward no rule.
     */
    private fun isPasswordMatch(regexpMarcher: String) = binding.passwordInput.text?.trim().toString().isMatchesRegexp(regexpMarcher)

    private fun validateTermsConditions() {
        // Reads the checkbox state fresh on each validation instead of tracking it separately.
        isTermsConditionsAgreed = binding.termsConditionsPrivacyPolicyCheckbox.isChecked
    }
}
