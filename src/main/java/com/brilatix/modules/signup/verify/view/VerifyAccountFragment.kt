/*
 * Shows the account verification step of sign-up. It reads the SSO flag and the step position from
 * its arguments, draws the progress bar from them and hands them to the presenter when Next is
 * tapped. Dependencies come from a lazily built Dagger component tied to the application's
 * component. Localized texts are requested by key through the presenter and written into the
 * title, description, Next and Cancel views.
 */
package com.brilatix.modules.signup.verify.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpVerifyAccountBinding
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.modules.signup.verify.di.DaggerVerifyAccountComponent
import com.brilatix.modules.signup.verify.di.VerifyAccountComponent
import com.brilatix.modules.signup.verify.presenter.VerifyAccountPresenter
import com.brilatix.utils.extensions.getRippleDrawable

class VerifyAccountFragment : BaseSignUpFragment<VerifyAccountPresenter, VerifyAccountContract.View, FragmentSignUpVerifyAccountBinding>(),
        VerifyAccountContract.View {

    companion object {

        fun newInstance(fromSso: Boolean, currentStep: Int, totalSteps: Int) =
                VerifyAccountFragment().apply {
                    // These keys must match the ones read by the fromSso and step getters below.
                    arguments = bundleOf("from_sso" to fromSso, "registration_current_step" to currentStep, "registration_total_steps" to totalSteps)
                }

        private const val DEFAULT_CURRENT_STEP_NUMBER = 4
    }

    private val component: VerifyAccountComponent by lazy {
        // This needs an attached activity whose application is HqoApplication; with no activity,
        // the cast of null throws.
        DaggerVerifyAccountComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpVerifyAccountBinding =
        FragmentSignUpVerifyAccountBinding::inflate
    override fun getViewForBind(): VerifyAccountContract.View = this
    override fun getToolbarId(): Int = R.id.toolbar

    override fun getCancelView(): TextView = binding.cancel

    private val fromSso: Boolean
        get() = arguments?.getBoolean("from_sso") ?: false

    /**
     * Bundle.getInt returns 0 for a missing key rather than null, so the defaults apply only when
     * arguments is null.
     */
    private val currentRegistrationStep: Int
        get() = arguments?.getInt("registration_current_step") ?: DEFAULT_CURRENT_STEP_NUMBER

    private val totalRegistrationSteps: Int
        get() = arguments?.getInt("registration_total_steps") ?: 5

    // Percentage of the registration flow completed so far
    private val currentRegistrationProgress: Int
        get() = (100.0 / totalRegistrationSteps * currentRegistrationStep).toInt()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the defaults, 100.0 / 5 * 4 gives 80; a total of 0 gives Infinity, which toInt
        // turns into Int.MAX_VALUE.
        binding.progressBar.progress = currentRegistrationProgress

        binding.next.apply {
            background = getRippleDrawable(requireContext(), primaryColor)
            setOnClickListener {
                // The step values are read from arguments at click time and passed on, so the
                // enter-code screen continues the same count.
                presenter.handleNextClick(fromSso, currentRegistrationStep, totalRegistrationSteps)
            }
        }
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.description, binding.next)
    }

    override fun applyColors() {
        super.applyColors()
        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.description)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onNavigateBack() {
        // The base back handling gets the first chance; only when it returns false does the
        // presenter clear the session and route to login.
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    /**
     * These keys must match the ones read in setLocalization; a key with no returned value leaves
     * its view's text null.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf("auth_Verify_account",
                "auth_We_sent_you_email",
                "auth_Check_email_four_digit_code",
                "auth_Next",
                "Cancel")

    override fun setLocalization(texts: Map<String, String>) {
        setLocalizedStrings(texts)
        binding.cancel.text = texts["Cancel"]
        binding.title?.text = texts["auth_Verify_account"]
        // The description is built from a string resource format, with the two email texts as its
        // arguments in this order.
        binding.description?.text = getString(R.string.verify_account_description,
                texts["auth_We_sent_you_email"],
                texts["auth_Check_email_four_digit_code"])
        binding.next?.text = texts["auth_Next"]
    }
}
