/*
 * Drives the update-password screen: three password fields, a show/hide text button for each, four
 * rule checkmarks for the new password, and a submit button. Every edit runs the validators. They
 * return a Boolean and also update the checkmarks and the repeat-field warning, and the combined
 * result enables or disables the submit button. Tapping the button or the keyboard's done action
 * passes the current and new passwords to the presenter. The contract callbacks below then show a
 * result dialog or an inline error. The localized map stored by setLocalization is read later by
 * the toggle buttons and result dialogs, so those depend on it having arrived first.
 */
package com.brilatix.modules.updatepassword.view

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.isMatchesRegexp
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setHintSpannableString
import com.brilatix.databinding.FragmentUpdatePasswordBinding
import com.brilatix.entities.shared.StatusResponseEntity
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.modules.updatepassword.di.DaggerUpdatePasswordComponent
import com.brilatix.modules.updatepassword.di.UpdatePasswordComponent
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter
import com.brilatix.utils.TextWatcherAdapter
import com.brilatix.utils.extensions.getCornerDrawable
import com.brilatix.utils.extensions.tint

class UpdatePasswordFragment : BaseToolbarFragment<UpdatePasswordPresenter, UpdatePasswordContract.View, FragmentUpdatePasswordBinding>(),
        UpdatePasswordContract.View {

    companion object {

        /**
         * One tag serves both result dialogs, and both are shown in the child fragment manager.
         */
        private const val DIALOG_TAG = "dialogTag"
        fun getInstance() = UpdatePasswordFragment()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdatePasswordBinding =
        FragmentUpdatePasswordBinding::inflate

    override fun getViewForBind(): UpdatePasswordContract.View = this

    override fun getToolbarId(): Int = R.id.toolbar

    /**
     * Built on first access, from injectDependencies. It needs the fragment attached to an
     * activity whose application is an HqoApplication, or the cast throws.
     */
    private val component: UpdatePasswordComponent by lazy {
        DaggerUpdatePasswordComponent
                .factory()
                .create(
                        componentProvider = (activity?.application as HqoApplication).component,
                        moduleProvider = this
                )
    }

    /**
     * Null until setLocalization runs. The toggle buttons and the dialogs read it, so before then
     * they get null texts.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * All three fields share this watcher, so an edit in any of them re-runs every validator. The
     * submit button's enabled state and the checkmarks then follow the latest text, and the inline
     * server error is hidden as soon as the user types again.
     */
    private val textChangeWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(s: Editable) {
            binding.next.isEnabled = allPasswordFieldsValid()
            binding.errorText.visibility = View.GONE
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont,
                binding.title, binding.currentPasswordTitle, binding.newPasswordTitle, binding.confirmNewPasswordTitle)

        applyToViews(fontsProvider.bodyRegularFont,
                binding.inputField, binding.currentPasswordToggleButton,
                binding.inputFieldNew, binding.newPasswordToggleButton,
                binding.inputFieldRepeat, binding.confirmNewPasswordToggleButton,
                binding.confirmNewPasswordError, binding.next)

        applyToViews(fontsProvider.bodyFont,
                binding.lettersCaseVerify, binding.oneNumberVerify, binding.oneSpecialSymbolVerify, binding.charactersCountVerify)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor,
                binding.title, binding.currentPasswordToggleButton,
                binding.newPasswordToggleButton, binding.confirmNewPasswordToggleButton,
                binding.currentPasswordTitle, binding.newPasswordTitle,
                binding.confirmNewPasswordTitle)

        setColorToCheckedTextViews(colorsProvider.defaultTextColor,
                binding.lettersCaseVerify, binding.oneNumberVerify, binding.oneSpecialSymbolVerify,
                binding.charactersCountVerify,
                checkedColor = requireContext().getColor(R.color.sign_up_verify_text_checked))

        backIconColorId = colorsProvider.defaultTextColor

        applyVerificationCheckedViewsDrawableColors(binding.lettersCaseVerify, binding.oneNumberVerify,
                binding.oneSpecialSymbolVerify, binding.charactersCountVerify,)
    }

    /**
     * Gives each rule checkmark a state-dependent icon, using the same pair of colors for all four
     * views.
     */
    private fun applyVerificationCheckedViewsDrawableColors(vararg checkedTextViews: CheckedTextView) {
        checkedTextViews.forEach {
            applyVerificationCheckedViewDrawableColor(it,
                    checkedColor = colorsProvider.defaultTextColor,
                    uncheckedColor = requireContext().getColor(R.color.sign_up_verify_text_checked))
        }
    }

    private fun applyVerificationCheckedViewDrawableColor(checkedTextView: CheckedTextView,
                                                          @ColorInt checkedColor: Int,
                                                          @ColorInt uncheckedColor: Int) {
        // The drawable picks its icon from the view's checked state, which the validate* methods
        // set. Ticking or unticking a rule therefore swaps the icon with no further call here.
        val stateListDrawable = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_checked),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_circle_checked)?.tint(checkedColor)
            )

            addState(
                intArrayOf(-android.R.attr.state_checked),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_circle)?.tint(uncheckedColor)
            )
        }

        // Relative start places the icon before the text, on the left in left-to-right layouts.
        checkedTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(stateListDrawable, null, null, null)
    }

    override fun onPasswordUpdateSuccess(result: StatusResponseEntity) {
        // Titles and button text come from localizedStrings. If setLocalization has not run yet,
        // the dialog receives null texts.
        with(UpdatePasswordResultDialogFragment.newInstance(localizedStrings?.get("password_Success"),
                localizedStrings?.get("password_password_updated"),
                localizedStrings?.get("Close"),
                primaryColor,
                isSuccess = true
        )) {
            // Closing the dialog clears all three fields, after success and after failure alike.
            buttonCallback = closeDialogCallback
            show(this@UpdatePasswordFragment.childFragmentManager, DIALOG_TAG)
        }
    }

    override fun onPasswordUpdateError() {
        with(UpdatePasswordResultDialogFragment.newInstance(localizedStrings?.get("constants_Uh_Oh"),
                localizedStrings?.get("work_order_try_later_error_message"),
                localizedStrings?.get("OK"),
                primaryColor,
                isSuccess = false
        )) {
            buttonCallback = closeDialogCallback
            show(this@UpdatePasswordFragment.childFragmentManager, DIALOG_TAG)
        }
    }

    /**
     * Shown inline rather than in a dialog. The next edit in any field hides it again through
     * textChangeWatcher.
     */
    override fun showNewPasswordAlreadyUsedError(message: String) = with(binding.errorText) {
        text = message
        visibility = View.VISIBLE
    }

    private val closeDialogCallback = { clearPasswordFields() }

    /**
     * Each setText fires the text watchers, so clearing also re-validates. With every field empty,
     * the submit button is disabled, the rule checkmarks are unchecked, and the repeat warning
     * turns invisible because the repeat text is blank.
     */
    private fun clearPasswordFields() = with(binding) {
        inputField.setText("")
        inputFieldNew.setText("")
        inputFieldRepeat.setText("")
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Every key read by setLocalization and by the result dialogs must appear here. A key missing
     * from the returned map leaves that text null, or an empty hint where a fallback is given.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "password_Update_Password",
            "password_Current_Password",
            "password_enter_current_password",
            "Valid_input",

            "password_New_Password",
            "password_Confirm_New_Password",
            "password_password_minimum_characters",
            "auth_show",
            "auth_hide",
            "auth_upper_and_lower_cases",
            "auth_one_number",
            "auth_8_characters",
            "auth_one_special_character",
            "password_Success",
            "password_password_updated",
            "Close",
            "constants_Uh_Oh",
            "work_order_try_later_error_message",
            "OK"

        )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.title?.text = texts["password_Update_Password"]
        binding.currentPasswordTitle?.text = texts["password_Current_Password"]
        binding.inputField?.setHintSpannableString(texts["password_enter_current_password"] ?: "", R.dimen.text_size_14)
        binding.newPasswordTitle?.text = texts["password_New_Password"]
        binding.confirmNewPasswordTitle?.text = texts["password_Confirm_New_Password"]
        binding.confirmNewPasswordError?.text = texts["Valid_input"]
        // The submit button reuses the screen title text.
        binding.next?.text = texts["password_Update_Password"]

        binding.inputFieldNew?.setHintSpannableString(texts["password_password_minimum_characters"] ?: "", R.dimen.text_size_14)
        binding.inputFieldRepeat?.setHintSpannableString(texts["password_password_minimum_characters"] ?: "", R.dimen.text_size_14)


        // All toggles start on the show label to match the masked fields. togglePasswordInput
        // compares against this exact string to decide the next state.
        binding.currentPasswordToggleButton?.text = texts["auth_show"]
        binding.newPasswordToggleButton?.text = texts["auth_show"]
        binding.confirmNewPasswordToggleButton?.text = texts["auth_show"]


        binding.lettersCaseVerify?.text = texts["auth_upper_and_lower_cases"]
        binding.oneNumberVerify?.text = texts["auth_one_number"]
        binding.oneSpecialSymbolVerify?.text = texts["auth_one_special_character"]
        binding.charactersCountVerify?.text = texts["auth_8_characters"]
    }

    private fun initViews() {
        binding.next.apply {
            // The disabled state uses the inactive color and the enabled state uses primaryColor.
            // Assigning isEnabled in the watcher is enough to switch the background.
            background = StateListDrawable().apply {
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(),
                            R.color.signin_next_button_inactive))
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
                )
            }
            // Validity is re-checked at click time as well as through the disabled state.
            setOnClickListener {
                if (allPasswordFieldsValid()) {
                    presenter.handleUpdatePasswordClick(binding.inputField.text.toString(),
                            binding.inputFieldNew.text.toString())
                }
            }
        }
        binding.inputField.addTextChangedListener(textChangeWatcher)
        binding.inputFieldNew.addTextChangedListener(textChangeWatcher)
        binding.inputFieldRepeat.addTextChangedListener(textChangeWatcher)
        // A second watcher on the new-password field only. It refreshes the four rule checkmarks
        // on each keystroke.
        binding.inputFieldNew.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validationNewPassword()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Focus loss re-runs the field's check for its visible side effects, and the returned
        // Boolean is dropped.
        binding.inputField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validationOldPassword()
            }
        }
        binding.inputFieldNew.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validationNewPassword()
            }
        }
        binding.inputFieldRepeat.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validationRepeatPassword()
            }
        }

        binding.currentPasswordToggleButton?.setOnClickListener {
            togglePasswordInput(it as TextView, binding.inputField, binding.currentPasswordInputLayout)
        }
        binding.newPasswordToggleButton?.setOnClickListener {
            togglePasswordInput(it as TextView, binding.inputFieldNew, binding.newPasswordInputLayout)
        }
        binding.confirmNewPasswordToggleButton?.setOnClickListener {
            togglePasswordInput(it as TextView, binding.inputFieldRepeat, binding.confirmNewPasswordInputLayout)
        }

        binding.inputField.onSubmit(EditorInfo.IME_ACTION_NEXT) {
            binding.inputFieldNew.requestFocus()
        }
        binding.inputFieldNew.onSubmit(EditorInfo.IME_ACTION_NEXT) {
            binding.inputFieldRepeat.requestFocus()
        }
        // Done on the last field submits with the same guard as the button, so keyboard users need
        // not tap it.
        binding.inputFieldRepeat.onSubmit(EditorInfo.IME_ACTION_DONE) {
            if (allPasswordFieldsValid()) {
                presenter.handleUpdatePasswordClick(binding.inputField.text.toString(),
                        binding.inputFieldNew.text.toString())
            }
        }
    }

    /**
     * Flips between masked and plain text by reading the button's own label. If the label equals
     * the localized show text, the field is unmasked and the label becomes hide; otherwise the
     * reverse happens.
     */
    private fun togglePasswordInput(textView: TextView, editText: EditText, textInputLayout: TextInputLayout) {
        // The layout's end icon does nothing; the text button toggles visibility
        textInputLayout.setEndIconOnClickListener { }

        // Changing transformationMethod can reset the cursor, so the selection is saved first and
        // restored afterwards. For example, a cursor at index 5 stays at index 5 after toggling.
        val start = editText.selectionStart
        val end = editText.selectionEnd
        if (textView.text.toString() == localizedStrings?.get("auth_show")) {
            textView.text = localizedStrings?.get("auth_hide")
            editText.transformationMethod = null
        } else {
            textView.text = localizedStrings?.get("auth_show")
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        editText.setSelection(start, end)
    }

    private fun allPasswordFieldsValid(): Boolean {
        // Uses the non-short-circuit and, so all three validators always run. Each call therefore
        // refreshes the checkmarks and the repeat warning even when the current password is blank.
        return validationOldPassword() and validationNewPassword() and validationRepeatPassword()
    }

    private fun validationOldPassword(): Boolean {
        // Any non-blank text passes; empty or whitespace-only text fails.
        return binding.inputField.text.toString().isNotBlank()
    }

    private fun validationNewPassword(): Boolean {
        return validatePassword(binding.inputFieldNew.text.toString())
    }

    private fun validationRepeatPassword(): Boolean {
        // Checks the repeat text against the same four patterns, untrimmed, and requires it to
        // equal the new password exactly. Example: new "Abcdef1!" and repeat "Abcdef1" fail the
        // equality check, both are non-blank, so the warning shows and false is returned.
        val password = binding.inputFieldRepeat.text.toString()
        val validatedPassword = isPasswordValid(password) &&
                                binding.inputFieldNew.text.toString() == binding.inputFieldRepeat.text.toString()
        // The warning stays invisible while either field is blank, so it cannot appear before both
        // have been typed. INVISIBLE keeps the view's layout space, so showing it does not shift
        // the screen.
        binding.inputWarnRepeat.visibility = (binding.inputFieldNew.text.isNotBlank() && !validatedPassword && password.isNotBlank())
                .getIfOrElse(View.VISIBLE, View.INVISIBLE)
        return validatedPassword
    }

    /**
     * Uses the same four patterns as the validate* methods, but does not trim and does not touch
     * the checkmarks.
     */
    private fun isPasswordValid(password: String): Boolean {
        return password.isMatchesRegexp("(?=.*[a-z])(?=.*[A-Z])") &&
               password.isMatchesRegexp("^(?=.*\\d).+\$") &&
               password.isMatchesRegexp("(?=.*[@#\$&+()\\/*\"':;!?.,~`\\-\\_\\[\\]|\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\u00a3\u00a2\u20ac\u00a5^\u00b0={}\\%\u00a9\u00ae\u2122\u2713])") &&
               password.isMatchesRegexp(".{8,}")
    }

    private fun validatePassword(password: String): Boolean {
        // Each rule is combined with the non-short-circuit and, so all four checkmarks update on
        // every call, not just up to the first failing rule.
        var isValid = validateLettersCase(password)
        isValid = isValid and validateOneNumber(password)
        isValid = isValid and validateOneSpecificCharacter(password)
        isValid = isValid and validateCharactersCount(password)
        return isValid
    }

    /**
     * Each validate* method tests one rule and mirrors the result into its checkmark's checked
     * state, which selects the icon from the state-list drawable.
     */
    private fun validateCharactersCount(password: String): Boolean {
        return isPasswordMatch(password, ".{8,}").also {
            binding.charactersCountVerify.isChecked = it
        }
    }

    private fun validateOneSpecificCharacter(password: String): Boolean {
        return isPasswordMatch(password, "(?=.*[@#\$&+()\\/*\"':;!?.,~`\\-\\_\\[\\]|\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\u00a3\u00a2\u20ac\u00a5^\u00b0={}\\%\u00a9\u00ae\u2122\u2713])").also {
            binding.oneSpecialSymbolVerify.isChecked = it
        }
    }

    private fun validateOneNumber(password: String): Boolean {
        return isPasswordMatch(password, "^(?=.*\\d).+\$").also {
            binding.oneNumberVerify.isChecked = it
        }
    }

    private fun validateLettersCase(password: String): Boolean {
        return isPasswordMatch(password, "(?=.*[a-z])(?=.*[A-Z])").also {
            binding.lettersCaseVerify.isChecked = it
        }
    }

    private fun isPasswordMatch(password: String?, regexpMarcher: String): Boolean {
        // Trims before matching, so leading and trailing whitespace is ignored by every rule here,
        // including the minimum length of eight.
        return password?.trim().toString().isMatchesRegexp(regexpMarcher)
    }
}
