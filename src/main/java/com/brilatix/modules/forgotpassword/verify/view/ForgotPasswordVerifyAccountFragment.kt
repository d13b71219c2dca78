/*
 * Fragment showing the verify-account step of the forgot-password flow, backed by
 * ForgotPasswordVerifyAccountPresenter. The email comes in the argument bundle from newInstance
 * and is handed to the presenter on each Next click, which routes on to code entry. Localized
 * texts are requested by the keys from getLocalizationKeys and come back through setLocalization,
 * which fills the cancel, title, description and Next views. Fonts and colours are applied through
 * the base class's hooks.
 */
package com.brilatix.modules.forgotpassword.verify.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpVerifyAccountBinding
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import com.brilatix.modules.forgotpassword.verify.di.DaggerForgotPasswordVerifyAccountComponent
import com.brilatix.modules.forgotpassword.verify.di.ForgotPasswordVerifyAccountComponent
import com.brilatix.modules.forgotpassword.verify.presenter.ForgotPasswordVerifyAccountPresenter
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.utils.extensions.getRippleDrawable

class ForgotPasswordVerifyAccountFragment :
    BaseSignUpFragment<ForgotPasswordVerifyAccountPresenter, ForgotPasswordVerifyAccountContract.View, FragmentSignUpVerifyAccountBinding>(),
    ForgotPasswordVerifyAccountContract.View {

    companion object {
        private const val KEY_EMAIL = "email"

        private const val AUTH_VERIFY_ACCOUNT = "auth_Verify_account"
        private const val AUTH_WE_SENT_YOU_EMAIL = "auth_We_sent_you_email"
        private const val AUTH_CHECK_EMAIL_FOUR_DIGIT_CODE = "auth_Check_email_four_digit_code"
        private const val AUTH_NEXT = "auth_Next"
        private const val CANCEL = "Cancel"

        /**
         * Stores the email in the arguments bundle so the email property can read it, including
         * after the system recreates the fragment.
         */
        fun newInstance(email: String) =
            ForgotPasswordVerifyAccountFragment().apply { arguments = bundleOf(KEY_EMAIL to email) }
    }

    /**
     * Built on first use from injectDependencies; needs the fragment attached to an activity whose
     * application is HqoApplication, otherwise the cast throws.
     */
    private val component: ForgotPasswordVerifyAccountComponent by lazy {
        DaggerForgotPasswordVerifyAccountComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Read from the arguments on every access; falls back to an empty string when no email was
     * passed.
     */
    private val email: String
        get() = arguments?.getString(KEY_EMAIL) ?: ""

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpVerifyAccountBinding {
        return FragmentSignUpVerifyAccountBinding::inflate
    }

    override fun getCancelView() = binding.cancel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            next.background = getRippleDrawable(requireContext(), primaryColor)
            next.setOnClickListener { presenter.handleNextClick(email) }
            // Marks this screen as step 1 of the flow using the integer resource, without
            // animating the bar.
            progressBar.setProgress(resources.getInteger(R.integer.forgot_password_step_1), false)
        }
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.headerFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.description, binding.next)
    }

    override fun applyColors() {
        super.applyColors()
        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.description)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * The fragment itself is the view bound to the presenter.
     */
    override fun getViewForBind(): ForgotPasswordVerifyAccountContract.View = this

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onNavigateBack() {
        // Back is first offered to handleBackButtonClick; the activity is finished only when that
        // reports the click was not handled.
        if (!handleBackButtonClick()) {
            activity?.finish()
        }
    }

    /**
     * Each key here is looked up again in setLocalization, so a new text must be added in both
     * places.
     */
    override fun getLocalizationKeys() = listOf(
        AUTH_VERIFY_ACCOUNT,
        AUTH_WE_SENT_YOU_EMAIL,
        AUTH_CHECK_EMAIL_FOUR_DIGIT_CODE,
        AUTH_NEXT,
        CANCEL
    )

    override fun setLocalization(texts: Map<String, String?>) {
        super.setLocalizedStrings(texts)
        binding.apply {
            cancel.text = texts[CANCEL]
            title?.text = texts[AUTH_VERIFY_ACCOUNT]
            // The description is one formatted resource taking the two localized sentences as
            // arguments, so their order follows that resource's placeholders.
            description?.text = getString(
                R.string.verify_account_description,
                texts[AUTH_WE_SENT_YOU_EMAIL],
                texts[AUTH_CHECK_EMAIL_FOUR_DIGIT_CODE]
            )
            next?.text = texts[AUTH_NEXT]
        }
    }

    override fun getToolbarId() = R.id.toolbar
}
