/*
 * Shows the final sign-up screen, either after account creation or after a password reset,
 * depending on the flag that newInstance puts in the arguments. Its Dagger component is built
 * lazily and injects the presenter, which the go button and back navigation call into. Fonts,
 * colors and localized texts are applied to the bound views through base class hooks. The text
 * keys come from getLocalizationKeys.
 */
package com.brilatix.modules.signup.congrats.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpCongratsBinding
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.modules.signup.congrats.di.CongratsComponent
import com.brilatix.modules.signup.congrats.di.DaggerCongratsComponent
import com.brilatix.modules.signup.congrats.presenter.CongratsPresenter
import com.brilatix.utils.extensions.getRippleDrawable

class CongratsFragment : BaseSignUpFragment<CongratsPresenter, CongratsContract.View, FragmentSignUpCongratsBinding>(),
    CongratsContract.View {

    /**
     * Built on first use, which requires the fragment to be attached to an activity whose
     * application is HqoApplication; otherwise the cast throws.
     */
    private val component: CongratsComponent by lazy {
        val factory = DaggerCongratsComponent.factory()
        with(activity?.application as HqoApplication) { factory.create(component, this@CongratsFragment) }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCongratsBinding = FragmentSignUpCongratsBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The go button's ripple uses primaryColor, and clicks go straight to the presenter.
            go.background = requireContext().getRippleDrawable(primaryColor)
            go.setOnClickListener { presenter.handleGoClick() }
        }
    }

    override fun applyFonts() {
        super.applyFonts()
        with(binding) {
            fontsProvider.titleFont.applyToViews(title)
            fontsProvider.bodyFont.applyToViews(description, go)
        }
    }

    override fun applyColors() {
        super.applyColors()
        with(binding) {
            setColorToViews(colorsProvider.defaultTextColor, title, description)
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onNavigateBack() {
        // The presenter handles back only when handleBackButtonClick returns false.
        if (!handleBackButtonClick()) presenter.handleNavigationBack()
    }

    override fun getToolbarId(): Int = R.id.toolbar

    /**
     * Both text variants are listed, because setLocalization picks between them only after the
     * texts arrive.
     */
    override fun getLocalizationKeys() = listOf(
        "signup_congratulations",
        "auth_account_was_created_successfully",
        "Cancel",
        "login_Lets_go",
        "auth_Login",
        "auth_password_saved_successfully"
    )

    override fun setLocalization(texts: Map<String, String>) {
        setLocalizedStrings(texts)
        with(binding) {
            title?.text = texts["signup_congratulations"]
            // A missing arguments bundle counts as false. The same flag picks the description from
            // the password-saved and account-created texts, and the button label from the login
            // and let's-go texts.
            description?.text = texts[(arguments?.getBoolean(COMING_FROM_FORGOT_PASSWORD, false) ?: false).getIfOrElse("auth_password_saved_successfully", "auth_account_was_created_successfully")]
            go?.text = texts[(arguments?.getBoolean(COMING_FROM_FORGOT_PASSWORD, false) ?: false).getIfOrElse("auth_Login", "login_Lets_go")]
        }
    }

    override fun getCancelView(): TextView? = null

    companion object {

        private const val COMING_FROM_FORGOT_PASSWORD = "coming_from_forgot_password"

        /**
         * The flag stored here is what setLocalization reads back to choose the texts.
         */
        fun newInstance(comingFromForgotPassword: Boolean) = CongratsFragment().apply {
            arguments = bundleOf(COMING_FROM_FORGOT_PASSWORD to comingFromForgotPassword)
        }
    }
}
