/*
 * Runs the sign-up step where the user creates a password, accepts the terms and, when a feature
 * flag allows, opts into marketing email. newInstance stores the SignUpEntity, the SSO flag and
 * the step numbers in the arguments, and the properties read them back on each access. Localized
 * strings arrive through setLocalization and are kept in localizedStrings, which the show/hide
 * toggle and the link handlers read later. Each password edit or terms checkbox change runs
 * validate, which ticks the four rule checkboxes and enables Next only when every rule passes and
 * the terms are agreed. Next, or keyboard Done while Next is enabled, writes the password and
 * consents into the entity and passes it to the presenter. sendBrazeIdentify, called through the
 * view contract, then asks the presenter for the following step.
 */
package com.brilatix.modules.signup.password.view

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.isMatchesRegexp
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setHintSpannableString
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSignUpCreatePasswordBinding
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.password.contract.CreatePasswordContract
import com.brilatix.modules.signup.password.di.CreatePasswordComponent
import com.brilatix.modules.signup.password.di.DaggerCreatePasswordComponent
import com.brilatix.modules.signup.password.presenter.CreatePasswordPresenter
import com.brilatix.utils.extensions.getCornerDrawable
import java.util.Locale

class CreatePasswordFragment :
    BaseSignUpFragment<CreatePasswordPresenter, CreatePasswordContract.View, FragmentSignUpCreatePasswordBinding>(),
    CreatePasswordContract.View {

    /**
     * Built lazily on first access, so it needs an attached activity whose application is an
     * HqoApplication; the cast throws otherwise.
     */
    private val component: CreatePasswordComponent by lazy {
        DaggerCreatePasswordComponent
            .factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    /**
     * Read from the arguments on every access; it is false when there are no arguments.
     */
    private val fromSso: Boolean
        get() = arguments?.getBoolean(FROM_SSO) ?: false

    /**
     * The default applies only when there are no arguments at all, because Bundle.getInt returns 0
     * for a missing key.
     */
    private val currentRegistrationStep: Int
        get() = arguments?.getInt(REGISTRATION_CURRENT_STEP) ?: DEFAULT_CURRENT_STEP_NUMBER

    private val totalRegistrationSteps: Int
        get() = arguments?.getInt(REGISTRATION_TOTAL_STEPS) ?: DEFAULT_STEP_COUNT

    /**
     * Percentage of the flow reached, truncated toward zero: step 3 of 5 gives 100 / 5.0 = 20.0,
     * times 3 = 60; step 1 of 3 gives 33.33… and becomes 33.
     */
    private val currentRegistrationProgress: Int
        get() = (100 / totalRegistrationSteps.toDouble() * currentRegistrationStep).toInt()

    /**
     * Kept in step with the rule checkboxes by validatePassword and combined with
     * isTermsConditionsAgreed in validate.
     */
    private var isPasswordValid = false
    private var isTermsConditionsAgreed = false

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCreatePasswordBinding =
        FragmentSignUpCreatePasswordBinding::inflate

    override fun getCancelView(): TextView = binding.cancel

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): CreatePasswordContract.View {
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Sets the progress bar to the value derived from the step arguments, for example 60
            // for step 3 of 5.
            progressBar.progress = currentRegistrationProgress
            // Read once here and captured by both the Next click and the keyboard Done handler, so
            // both hand the same instance onward.
            val signUpEntity: SignUpEntity? =
                arguments?.getSerializable(SIGN_UP_ENTITY_ARGUMENT_KEY) as? SignUpEntity

            // The disabled state is added first, so a disabled button shows the inactive colour
            // and an enabled one shows primaryColor.
            next.background = StateListDrawable().apply {
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                    )
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        primaryColor
                    )
                )
            }
            next.setOnClickListener { handleNextButtonClick(signUpEntity) }
            // Ticking or unticking the terms box reruns all checks, so Next follows the box as
            // well as the password.
            termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener { _, _ -> validate() }
            passwordInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* Do nothing */ }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* Do nothing */ }

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, so the rule checkboxes and the Next button track the
                    // text as it is typed.
                    validate()
                }
            })

            passwordToggleButton?.setOnClickListener { v ->
                binding.apply {
                    togglePasswordInput(v as TextView, passwordInput, passwordInputLayout)
                }
            }

            // Done on the keyboard proceeds only when Next is enabled, so it cannot skip
            // validation.
            passwordInput.onSubmit(action = EditorInfo.IME_ACTION_DONE) {
                if (next.isEnabled) {
                    handleNextButtonClick(signUpEntity)
                }
            }
        }
    }

    /**
     * Switches the field between plain and masked text. The label's current text decides the
     * direction: if it equals the localized "show" string the password is revealed and the label
     * becomes "hide", otherwise it is masked again. If localizedStrings is null, the comparison
     * fails and the field is always masked.
     */
    private fun togglePasswordInput(textView: TextView, editText: EditText, textInputLayout: TextInputLayout) {
        textInputLayout.setEndIconOnClickListener { /* Do nothing */ }
        // Saves the selection so it can be restored after the transformation method is swapped,
        // since a swap can move the cursor.
        val start: Int = editText.selectionStart
        val end: Int = editText.selectionEnd
        if (textView.text.toString() == localizedStrings?.get(AUTH_SHOW)) {
            textView.text = localizedStrings?.get(AUTH_HIDE)
            editText.transformationMethod = null
        } else {
            textView.text = localizedStrings?.get(AUTH_SHOW)
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        editText.setSelection(start, end)
    }

    /**
     * Title font for the heading and body font for every other text view on the screen.
     */
    override fun applyFonts() {
        super.applyFonts()
        with(binding) {
            fontsProvider.titleFont.applyToViews(title)
            fontsProvider.bodyFont.applyToViews(
                stepInfo,
                password,
                passwordInput,
                lettersCaseVerify,
                oneNumberVerify,
                oneSpecialSymbolVerify,
                charactersCountVerify,
                termsConditionsPrivacyPolicyCheckbox,
                termsConditionsPrivacyPolicyText,
                signinOptInCheckbox,
                signinOptInText,
                next
            )
        }
    }

    override fun applyColors() {
        super.applyColors()
        with(binding) {
            colorsProvider.defaultTextColor.setColorToViews(
                title, stepInfo, password, passwordToggleButton, termsConditionsPrivacyPolicyText, signinOptInText
            )
            // Verify rows use the default colour when unticked and the sign-up checked colour when
            // ticked.
            colorsProvider.defaultTextColor.setColorToCheckedTextViews(
                lettersCaseVerify, oneNumberVerify, oneSpecialSymbolVerify, charactersCountVerify,
                checkedColor = requireContext().getColor(R.color.sign_up_verify_text_checked)
            )
        }
    }

    /**
     * Returns the keys this screen needs, paired with the building UUID from the SignUpEntity
     * argument (null without one). Only one of the two email-acceptance keys is requested, and
     * setLocalization later tells them apart by which key is present.
     */
    override fun getLocalizationKeys(isCadillacOrConcierge: Boolean): Pair<List<String>, String?> =
        arrayListOf<String>().also { keys ->
            keys.add(SIGNUP_CREATE_PASSWORD)
            keys.add(AUTH_PASSWORD)
            keys.add(AUTH_TAP_TO_TYPE_PASSWORD)
            keys.add(AUTH_UPPER_AND_LOWER_CASES)
            keys.add(AUTH_ONE_NUMBER)
            keys.add(AUTH_8_CHARACTERS)
            keys.add(AUTH_ONE_SPECIAL_CHARACTERS)
            keys.add(LOGIN_AGREE_TO)
            keys.add(LOGIN_AND_THE)
            keys.add(LOGIN_TERMS_AND_CONDITIONS)
            keys.add(SETTINGS_PRIVACY_POLICY)
            keys.add(AUTH_NEXT)
            keys.add(AUTH_CANCEL)
            keys.add(SIGN_UP_STEP)
            keys.add(SIGN_UP_OF)
            keys.add(AUTH_SHOW)
            keys.add(AUTH_HIDE)
            keys.add(password_Contact_Us)
            keys.add(if (isCadillacOrConcierge) login_cf_email_acceptance else login_email_acceptance)
        } to (arguments?.getSerializable(SIGN_UP_ENTITY_ARGUMENT_KEY) as? SignUpEntity)?.buildingUuid

    /**
     * Intentionally empty: this screen is filled in by the overload that also takes
     * isIvanhoeBuilding.
     */
    override fun setLocalization(texts: Map<String, String>) { /* Do nothing */ }

    /**
     * Empty because the overload taking isCadillacOrConcierge supplies this screen's keys.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    /**
     * Stores texts in localizedStrings before filling the views, because the show/hide toggle and
     * the link handlers look strings up there later.
     */
    override fun setLocalization(texts: Map<String, String>, isIvanhoeBuilding: Boolean) {
        localizedStrings = texts
        binding.apply {
            cancel.text = texts[AUTH_CANCEL]
            title?.text = texts[SIGNUP_CREATE_PASSWORD]
            password?.text = texts[AUTH_PASSWORD]
            passwordInput?.hint = texts[AUTH_TAP_TO_TYPE_PASSWORD]
            // The hint falls back to the bundled string resource when the key is missing.
            passwordInput?.let { editText ->
                editText.setHintSpannableString(
                    texts[AUTH_TAP_TO_TYPE_PASSWORD] ?: getString(R.string.auth_tap_to_type_password),
                    R.dimen.text_size_14
                )
            }
            lettersCaseVerify?.text = texts[AUTH_UPPER_AND_LOWER_CASES]
            oneNumberVerify?.text = texts[AUTH_ONE_NUMBER]
            oneSpecialSymbolVerify?.text = texts[AUTH_ONE_SPECIAL_CHARACTERS]
            charactersCountVerify?.text = texts[AUTH_8_CHARACTERS]
            next?.text = texts[AUTH_NEXT]
            // Builds text such as "Step 3 of 5"; a missing key is appended as the text "null", as
            // StringBuilder does for a null String.
            stepInfo?.text =
                StringBuilder()
                    .append(texts[SIGN_UP_STEP])
                    .append(" ").append(currentRegistrationStep).append(" ")
                    .append(texts[SIGN_UP_OF])
                    .append(" ").append(totalRegistrationSteps)
            // Sets the toggle's starting label, which togglePasswordInput compares against to
            // decide the next direction.
            passwordToggleButton?.text = texts[AUTH_SHOW]

            setTermsConditionsPrivacyPolicyText(
                texts[LOGIN_AGREE_TO],
                texts[LOGIN_TERMS_AND_CONDITIONS],
                texts[LOGIN_AND_THE],
                texts[SETTINGS_PRIVACY_POLICY]
            )
            // Uses the CF acceptance text when that key is present, otherwise the generic one; the
            // contact text is lowercased with the device locale so it reads inside a sentence.
            setMarketingOptText(if (texts.containsKey(login_cf_email_acceptance)) texts[login_cf_email_acceptance] else texts[login_email_acceptance],
                texts[password_Contact_Us]?.lowercase(Locale.getDefault()),
                texts.containsKey(login_cf_email_acceptance), isIvanhoeBuilding)
        }
    }

    /**
     * Joins the four parts into one sentence with spaces; a null part appears as "null", and only
     * non-null phrases get click handlers.
     */
    private fun setTermsConditionsPrivacyPolicyText(
        agreeTo: String?,
        termsConditions: String?,
        andThe: String?,
        privacyPolicy: String?
    ) {
        val text = SpannableString("$agreeTo $termsConditions $andThe $privacyPolicy")
        termsConditions?.let {
            text.setSpannableText(it) {
                val url = getString(R.string.terms_conditions_url)
                // Passes the localized title with the URL so the presenter can label what it
                // opens.
                presenter.handleUrlClick(url, localizedStrings?.get(LOGIN_TERMS_AND_CONDITIONS))
            }
        }
        privacyPolicy?.let {
            text.setSpannableText(it) {
                val url = getString(R.string.privacy_policy_url)
                presenter.handleUrlClick(url, localizedStrings?.get(SETTINGS_PRIVACY_POLICY))
            }
        }
        binding.termsConditionsPrivacyPolicyText.apply {
            setText(text)
            // Needed so taps on clickable spans in a TextView reach their handlers.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Shows the opt-in sentence only when the flag is on. A missing client or a false variation
     * hides both the text and the checkbox. When the flag is on but clickableText is null, nothing
     * here changes.
     */
    private fun setMarketingOptText(optInText: String?, clickableText: String?, isCfText: Boolean, isIvanhoeBuilding: Boolean) {
        // boolVariation falls back to false when the flag cannot be evaluated, so the opt-in stays
        // hidden by default.
        val isMarketingOptEnabled = darklyListener.getLaunchDarkly(this)?.boolVariation(SIGNUP_EMAIL_OPT_IN_CHECKBOX, false)
        if (isMarketingOptEnabled == true) {
            if (clickableText != null) {
                // Swaps the {link} placeholder for the clickable text; the non-CF text also swaps
                // {appBrand}. For example, "Write to {link}" with "contact us" becomes "Write to
                // contact us".
                val text = if (isCfText) {
                    SpannableString(optInText?.replace(LINK_LABEL, clickableText))
                } else SpannableString(optInText?.replace(LINK_LABEL, clickableText)?.replace(
                    APP_BRAND_LABEL,
                    CITYZEN_NAME
                ))
                text.setSpannableText(clickableText) {
                    // CF text opens the CF acceptance page, an Ivanhoe building opens its own
                    // page, and any other case asks the presenter to contact support.
                    if (isCfText || isIvanhoeBuilding) {
                        openUrl(
                            if (isCfText) R.string.cf_email_acceptance_url
                            else if (isIvanhoeBuilding) R.string.ivanhoe_email_acceptance_url
                            else R.string.generic_email_acceptance_url
                        )
                    } else {
                        presenter.handleSupportClick()
                    }
                }

                binding.signinOptInText.apply {
                    setText(text)
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        } else {
            binding.signinOptInText.setVisible(false)
            binding.signinOptInCheckbox.setVisible(false)
        }
    }

    /**
     * Reports the user only when a UUID is present; the opt-in answer is null when the checkbox is
     * hidden, so a hidden option is not sent as a refusal.
     */
    override fun sendBrazeIdentify(signUpAuthEntity: SignUpAuthEntity) {
        if (signUpAuthEntity.user?.uuid != null) {
            sendRegisterBrazeIdentify(
                signUpAuthEntity.user?.uuid.orEmpty(),
                signUpAuthEntity.user?.firstName,
                signUpAuthEntity.user?.lastName,
                signUpAuthEntity.user?.email,
                if (binding.signinOptInCheckbox.isVisible) binding.signinOptInCheckbox.isChecked else null
            )
        }
        // Runs whether or not the user was reported, advancing the step by one and keeping the
        // same total.
        presenter.goToNextScreen(signUpAuthEntity, fromSso, currentRegistrationStep + 1, totalRegistrationSteps)
    }

    override fun sendMailToSupport(intent: Intent) {
        // Starts the mail intent only when some activity can handle it, which avoids
        // ActivityNotFoundException; otherwise nothing happens.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun openUrl(@StringRes url: Int) {
        val urlString = getString(url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
        startActivity(intent)
    }

    /**
     * Next is enabled only when both the password rules and the terms checkbox pass.
     */
    private fun validate() {
        validatePassword()
        validateTermsConditions()
        binding.next.isEnabled = isTermsConditionsAgreed && isPasswordValid
    }

    private fun validatePassword() {
        // Uses the non-short-circuit and so all four checks always run and every rule checkbox is
        // updated, even after one fails.
        isPasswordValid = validateLettersCase() and
                validateOneNumber() and
                validateOneSpecificCharacter() and
                validateCharactersCount()
    }

    /**
     * Needs at least eight characters, so "Passw0rd" passes and "Abc1!" with five fails.
     */
    private fun validateCharactersCount(): Boolean =
        isPasswordMatch(ENOUGH_CHARACTERS_REGEX_PATTERN)
            .also {
                binding.charactersCountVerify.isChecked = it
            }

    /**
     * Lookahead for at least one character from the listed set anywhere in the password.
     */
    private fun validateOneSpecificCharacter(): Boolean =
        isPasswordMatch(ONE_SPECIAL_CHARACTER_REGEX_PATTERN)
            .also {
                binding.oneSpecialSymbolVerify.isChecked = it
            }

    private fun validateOneNumber(): Boolean =
        isPasswordMatch(ONE_NUMBER_REGEX_PATTERN)
            .also {
                binding.oneNumberVerify.isChecked = it
            }

    /**
     * Lookaheads require at least one lowercase and one uppercase ASCII letter.
     */
    private fun validateLettersCase(): Boolean =
        isPasswordMatch(LETTERS_CASE_REGEX_PATTERN)
            .also {
                binding.lettersCaseVerify.isChecked = it
            }

    /**
     * Checks the trimmed text, so leading or trailing spaces do not count toward any rule.
     */
    private fun isPasswordMatch(regexpMarcher: String): Boolean =
        binding.passwordInput.text?.trim().toString()
            .isMatchesRegexp(regexpMarcher)

    private fun validateTermsConditions() {
        isTermsConditionsAgreed = binding.termsConditionsPrivacyPolicyCheckbox.isChecked
    }

    /**
     * Does nothing without an entity. Otherwise it writes into the argument's own SignUpEntity,
     * because apply returns the same object, so the presenter receives that instance.
     */
    private fun handleNextButtonClick(signUpEntity: SignUpEntity?) {
        signUpEntity?.let {
            with(binding) {
                val signUpAuthEntity = signUpEntity.apply {
                    password = passwordInput.text.toString()
                    isTermAccepted = termsConditionsPrivacyPolicyCheckbox.isChecked
                    // Null when the opt-in is hidden, matching what sendBrazeIdentify reports.
                    isEmailAccepted = if (signinOptInCheckbox.isVisible) signinOptInCheckbox.isChecked else null
                }
                presenter.handleNextClick(signUpAuthEntity)
            }
        }
    }

    override fun getToolbarId(): Int = R.id.toolbar

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The presenter handles back navigation only when handleBackButtonClick returns false.
     */
    override fun onNavigateBack() {
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    companion object {

        private const val DEFAULT_CURRENT_STEP_NUMBER = 3
        private const val DEFAULT_STEP_COUNT = 5
        private const val LINK_LABEL = "{link}"
        private const val APP_BRAND_LABEL = "{appBrand}"
        private const val CITYZEN_NAME = "CITYZEN"
        private const val SIGNUP_EMAIL_OPT_IN_CHECKBOX = "signup-email-opt-in-checkbox"

        private const val FROM_SSO = "from_sso"
        private const val SIGN_UP_ENTITY_ARGUMENT_KEY = "sign_up_entity"
        private const val REGISTRATION_CURRENT_STEP = "registration_current_step"
        private const val REGISTRATION_TOTAL_STEPS = "registration_total_steps"

        private const val SIGNUP_CREATE_PASSWORD = "signup_Create_password"
        private const val AUTH_PASSWORD = "auth_Password"
        private const val AUTH_TAP_TO_TYPE_PASSWORD = "auth_tap_to_type_password"
        private const val AUTH_UPPER_AND_LOWER_CASES = "auth_upper_and_lower_cases"
        private const val AUTH_ONE_NUMBER = "auth_one_number"
        private const val AUTH_8_CHARACTERS = "auth_8_characters"
        private const val AUTH_ONE_SPECIAL_CHARACTERS = "auth_one_special_character"
        private const val LOGIN_AGREE_TO = "login_agree_to"
        private const val LOGIN_AND_THE = "login_and_the"
        private const val LOGIN_TERMS_AND_CONDITIONS = "login_terms_and_conditions"
        private const val SETTINGS_PRIVACY_POLICY = "settings_Privacy_Policy"
        private const val AUTH_NEXT = "auth_Next"
        private const val AUTH_CANCEL = "Cancel"
        private const val SIGN_UP_STEP = "signup_Step"
        private const val SIGN_UP_OF = "signup_of"
        private const val AUTH_SHOW = "auth_show"
        private const val AUTH_HIDE = "auth_hide"
        private const val password_Contact_Us = "password_Contact_Us"
        private const val login_cf_email_acceptance = "login_cf_email_acceptance"
        private const val login_email_acceptance = "login_email_acceptance"

        /**
         * Each pattern below feeds isPasswordMatch and drives one rule checkbox.
         */
        private const val ENOUGH_CHARACTERS_REGEX_PATTERN = ".{8,}"
        private const val ONE_SPECIAL_CHARACTER_REGEX_PATTERN =
            "(?=.*[@#\$&+()\\/*\"':;!?.,~`\\-\\_\\[\\]|\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\u00a3\u00a2\u20ac\u00a5^\u00b0={}\\%\u00a9\u00ae\u2122\u2713])"
        private const val ONE_NUMBER_REGEX_PATTERN = "^(?=.*\\d).+\$"
        private const val LETTERS_CASE_REGEX_PATTERN = "(?=.*[a-z])(?=.*[A-Z])"

        /**
         * Puts everything in the arguments bundle so the fragment can be recreated from it; the
         * entity is read back with getSerializable, so it must be Serializable.
         */
        fun newInstance(signUpEntity: SignUpEntity, fromSso: Boolean, currentStepRegistration: Int, totalRegistrationSteps: Int) =
            CreatePasswordFragment().apply {
                arguments = bundleOf(
                    SIGN_UP_ENTITY_ARGUMENT_KEY to signUpEntity,
                    FROM_SSO to fromSso,
                    REGISTRATION_CURRENT_STEP to currentStepRegistration,
                    REGISTRATION_TOTAL_STEPS to totalRegistrationSteps
                )
            }
    }
}
