/*
 * Fragment for step 1 of 2 of password reset, where the user types the emailed four-digit code. It
 * builds its Dagger component lazily from the application component. After view creation it wires
 * the listeners: Next is enabled only while the code view reports a full code, and a click sends
 * the email argument and the parsed code to the presenter. Localized strings arrive through
 * setLocalization and are kept for the resend dialog, which showResendModal builds once the
 * presenter's resend call finishes. newInstance stores the email that the email getter later reads
 * back.
 */
package com.brilatix.modules.forgotpassword.entercode.view

import android.content.DialogInterface
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentForgotPasswordEnterCodeBinding
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.modules.forgotpassword.entercode.di.DaggerForgotPasswordEnterCodeComponent
import com.brilatix.modules.forgotpassword.entercode.di.ForgotPasswordEnterCodeComponent
import com.brilatix.modules.forgotpassword.entercode.presenter.ForgotPasswordEnterCodePresenter
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.utils.extensions.getCornerDrawable

class ForgotPasswordEnterCodeFragment : BaseSignUpFragment<ForgotPasswordEnterCodePresenter, ForgotPasswordEnterCodeContract.View, FragmentForgotPasswordEnterCodeBinding>(), ForgotPasswordEnterCodeContract.View {

    /**
     * Built on first access, at inject time. A null activity, or an application that is not
     * HqoApplication, makes the cast throw.
     */
    private val component: ForgotPasswordEnterCodeComponent by lazy {
        DaggerForgotPasswordEnterCodeComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPasswordEnterCodeBinding
        = FragmentForgotPasswordEnterCodeBinding::inflate

    override fun getCancelView(): TextView = binding.cancel

    /**
     * Read from arguments on every access. A missing bundle or key yields an empty string, which
     * is passed to the presenter unchanged.
     */
    private val email: String
        get() = arguments?.getString(EMAIL).orEmpty()

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): ForgotPasswordEnterCodeContract.View = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
    }

    override fun applyFonts() {
        super.applyFonts()
        fontsProvider.headerFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(
            binding.stepInfo,
            binding.description,
            binding.next,
            binding.doNotGetCode
        )
    }

    override fun applyColors() {
        super.applyColors()
        val defaultTextColor = colorsProvider.defaultTextColor
        setColorToViews(defaultTextColor,
                        binding.title,
                        binding.stepInfo,
                        binding.description
        )
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onNavigateBack() {
        // If the base class's back handling returns false, the hosting activity is finished
        // instead.
        if (!handleBackButtonClick()) {
            activity?.finish()
        }
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
                STRING_AUTH_ENTER_CODE,
                STRING_SIGNUP_STEP,
                STRING_SIGNUP_OF,
                STRING_AUTH_ENTER_FOUR_DIGIT_CODE,
                STRING_AUTH_CODES_EXPIRE_24_HOURS,
                STRING_AUTH_NEXT,
                STRING_AUTH_NOT_GET_CODE,
                STRING_SUCCESS,
                STRING_AUTH_CHECK_EMAIL_FOUR_DIGIT_CODE,
                STRING_OK,
                STRING_OOPS,
                STRING_MOBILE_ACCESS_SCREEN_WENT_WRONG,
                STRING_AUTH_TRY_LATER,
                STRING_CANCEL
        )
    }

    /**
     * The map is stored first so that showResendModal can look up dialog strings later. A missing
     * key leaves a plain text null, but inside the string templates below it renders as the word
     * "null".
     */
    override fun setLocalization(texts: MutableMap<String, String>) {
        localizedStrings = texts
        binding.cancel.text = texts[STRING_CANCEL]
        binding.title?.text = texts[STRING_AUTH_ENTER_CODE]
        // With "Step" and "of" resolved, this reads "Step 1 of 2".
        binding.stepInfo?.text = "${texts[STRING_SIGNUP_STEP]} $CURRENT_STEP ${texts[STRING_SIGNUP_OF]} $TOTAL_STEPS"
        binding.description?.text = "${texts[STRING_AUTH_ENTER_FOUR_DIGIT_CODE]}. ${texts[STRING_AUTH_CODES_EXPIRE_24_HOURS]}"
        binding.next?.text = texts[STRING_AUTH_NEXT]
        binding.doNotGetCode?.text = texts[STRING_AUTH_NOT_GET_CODE]
    }

    private fun setListeners() {
        // Next follows the code view's filled state, so it toggles every time the code becomes
        // complete or incomplete.
        binding.codeView.setCodeFilledListener { codeFilled ->
            binding.next.isEnabled = codeFilled
        }

        binding.next.run {
            background = StateListDrawable().apply {
                // The negated attribute matches the disabled state, which gets the inactive color.
                // The enabled state gets primaryColor. Both use the default corner radius.
                addState(intArrayOf(-android.R.attr.state_enabled), getCornerDrawable(requireContext(), R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)))
                addState(intArrayOf(android.R.attr.state_enabled), getCornerDrawable(requireContext(), R.dimen.default_corners_radius, primaryColor))
            }

            setOnClickListener {
                // The code text is parsed to Int, so leading zeros are lost: a code of 0123
                // reaches the presenter as 123.
                presenter.handleNextClick(email, binding.codeView.code.toInt())
            }
        }

        binding.doNotGetCode.setOnClickListener {
            // Disabled so repeated taps cannot send more resend requests. showResendModal
            // re-enables it on either outcome.
            binding.doNotGetCode.isEnabled = false
            presenter.handleDidNotGetCodeClick(email)
        }
    }

    /**
     * Title, icon and message are chosen by the outcome. On failure the message is the
     * auth_resend_error_message resource, formatted with the two localized error strings. If
     * localization has not arrived yet, the lookups give null texts.
     */
    override fun showResendModal(success: Boolean) {
        binding.doNotGetCode.isEnabled = true
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(if (success) localizedStrings?.get(STRING_SUCCESS) else localizedStrings?.get(STRING_OOPS))
            .setIcon(if (success) R.drawable.ic_card_action_done_mark else R.drawable.ic_close_error)
            .setMessage(
                if (success) localizedStrings?.get(STRING_AUTH_CHECK_EMAIL_FOUR_DIGIT_CODE)
                else getString(R.string.auth_resend_error_message, localizedStrings?.get(STRING_MOBILE_ACCESS_SCREEN_WENT_WRONG), localizedStrings?.get(
                    STRING_AUTH_TRY_LATER))
            )
            .setPositiveButton(localizedStrings?.get(STRING_OK)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .create()
        fontsProvider.bodyFont.applyToDialog(dialog)
        dialog.show()
    }

    override fun getToolbarId(): Int = R.id.toolbar


    companion object {

        /**
         * Argument key shared by newInstance and the email getter. CURRENT_STEP and TOTAL_STEPS
         * are shown in stepInfo, and TOTAL_STEPS is public.
         */
        private const val EMAIL = "email"
        private const val CURRENT_STEP = 1
        const val TOTAL_STEPS = 2

        /**
         * Keys for the localization provider. Only keys listed in getLocalizationKeys are fetched,
         * so any new key must be added there too.
         */
        private const val STRING_AUTH_ENTER_CODE = "auth_Enter_code"
        private const val STRING_SIGNUP_STEP = "signup_Step"
        private const val STRING_SIGNUP_OF = "signup_of"
        private const val STRING_AUTH_ENTER_FOUR_DIGIT_CODE = "auth_Enter_the_four_digit_code"
        private const val STRING_AUTH_CODES_EXPIRE_24_HOURS = "auth_Codes_expire_after_24_hours"
        private const val STRING_AUTH_NEXT = "auth_Next"
        private const val STRING_AUTH_NOT_GET_CODE = "auth_not_get_code"
        private const val STRING_SUCCESS = "Success"
        private const val STRING_AUTH_CHECK_EMAIL_FOUR_DIGIT_CODE = "auth_Check_email_four_digit_code"
        private const val STRING_OK = "OK"
        private const val STRING_OOPS = "Oops"
        private const val STRING_MOBILE_ACCESS_SCREEN_WENT_WRONG = "mobile_access_screen_went_wrong"
        private const val STRING_AUTH_TRY_LATER = "auth_try_later"
        private const val STRING_CANCEL = "Cancel"

        fun newInstance(email: String): ForgotPasswordEnterCodeFragment =
                ForgotPasswordEnterCodeFragment().apply {
                    arguments = bundleOf(
                            EMAIL to email
                    )
                }
    }

}
