/*
 * Shows the signup step where the user types the emailed code. The screen has a progress bar, a
 * next button that is enabled only once the code field is filled, and a resend link. The fragment
 * builds its Dagger component lazily from the application component and forwards clicks and back
 * navigation to the presenter. The presenter calls back into it through setLocalization,
 * setIncorrectCodeVisible and showResendModal. The strings stored by setLocalizedStrings are
 * reused later for the resend dialog. The step numbers come from the arguments set by newInstance.
 */
package com.brilatix.modules.signup.entercode.view

import android.content.Context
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
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSignUpEnterCodeBinding
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.modules.signup.entercode.di.DaggerEnterCodeComponent
import com.brilatix.modules.signup.entercode.di.EnterCodeComponent
import com.brilatix.modules.signup.entercode.presenter.EnterCodePresenter
import com.brilatix.utils.extensions.getCornerDrawable

import io.embrace.android.embracesdk.Embrace

class EnterCodeFragment : BaseSignUpFragment<EnterCodePresenter, EnterCodeContract.View, FragmentSignUpEnterCodeBinding>(),
    EnterCodeContract.View {

    private val component: EnterCodeComponent by lazy {
        // The component is created on first access, which injectDependencies triggers. It assumes
        // the fragment is attached to an activity whose application is HqoApplication, and it
        // passes this fragment to the component factory.
        DaggerEnterCodeComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Bundle.getInt returns the default when the key is absent or mapped to null, so a null step
     * from newInstance becomes 4.
     */
    private val currentRegistrationStep: Int
        get() = arguments?.getInt("registration_current_step", DEFAULT_CURRENT_STEP_NUMBER) ?: DEFAULT_CURRENT_STEP_NUMBER

    private val totalRegistrationSteps: Int
        get() = arguments?.getInt("registration_total_steps", 5) ?: 5

    /**
     * Dividing as a Double keeps the fraction. Step 4 of 5 gives 100 / 5.0 = 20.0, times 4 = 80,
     * so the bar shows 80. Step 1 of 3 gives 33.33, which is truncated to 33.
     */
    private val currentRegistrationProgress: Int
        get() = (100 / totalRegistrationSteps.toDouble() * currentRegistrationStep).toInt()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpEnterCodeBinding =
        FragmentSignUpEnterCodeBinding::inflate

    override fun getCancelView(): TextView = binding.cancel

    override fun getToolbarId() = R.id.toolbar

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): EnterCodeContract.View = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tells the Embrace SDK that app startup has ended, each time this fragment attaches.
        Embrace.getInstance().endAppStartup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.progress = currentRegistrationProgress
        setListeners()
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.getTitleFont(), binding.title)
        applyToViews(fontsProvider.getBodyFont(), binding.stepInfo,
            binding.description, binding.next, binding.doNotGetCode)
    }

    override fun applyColors() {
        super.applyColors()
        val defaultTextColor = colorsProvider.getDefaultTextColor()
        setColorToViews(defaultTextColor, binding.title, binding.stepInfo, binding.description)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onNavigateBack() {
       // The base class gets the first chance at the back press. Only when it reports the press as
       // not handled does the presenter clear the session and go to login.
       if (!handleBackButtonClick()) {
           presenter.handleNavigationBack()
       }
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "auth_Enter_code",
            "signup_Step",
            "signup_of",
            "auth_Enter_the_four_digit_code",
            "auth_Codes_expire_after_24_hours",
            "auth_not_get_code",
            "auth_Code_incorrect",
            "auth_Next",
            "Success",
            "auth_Check_email_four_digit_code",
            "OK",
            "Oops",
            "mobile_access_screen_went_wrong",
            "auth_try_later",
            "Cancel"
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        setLocalizedStrings(texts)
        binding.cancel.text = texts["Cancel"]
        binding.title?.text = texts["auth_Enter_code"]
        // With the default steps this reads as the Step label, 4, the of label and 5. A missing
        // key is interpolated as the text null.
        binding.stepInfo?.text = "${texts["signup_Step"]} ${currentRegistrationStep} ${texts["signup_of"]} ${totalRegistrationSteps}"
        binding.description?.text = "${texts["auth_Enter_the_four_digit_code"]} ${texts["auth_Codes_expire_after_24_hours"]}";
        binding.next?.text = texts["auth_Next"]
        binding.doNotGetCode?.text = texts["auth_not_get_code"]
    }

    private fun setListeners() {
        binding.codeView.setCodeFilledListener {
            // The listener's Boolean tells whether the code is complete, so next stays disabled
            // until it is.
            binding.next.isEnabled = it
        }
        // StateListDrawable uses the first state set that matches, so the disabled entry comes
        // before the enabled one. The enabled background uses primaryColor.
        binding.next.background = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                getCornerDrawable(
                    requireContext(),
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            addState(
                intArrayOf(android.R.attr.state_enabled),
                getCornerDrawable(
                    requireContext(),
                    R.dimen.default_corners_radius,
                    primaryColor
                )
            )
        }
        binding.next.setOnClickListener {
            // Converting to Int drops leading zeros, so a code of 0042 is sent as 42.
            presenter.handleNextClick(binding.codeView.code.toInt())
        }
        binding.doNotGetCode.setOnClickListener {
            // The link stays disabled until showResendModal re-enables it, so repeated taps cannot
            // start a second resend while one is running.
            binding.doNotGetCode.isEnabled = false
            presenter.handleDidNotGetCodeClick()
        }
    }

    override fun setIncorrectCodeVisible(isVisible: Boolean) {
        binding.codeIncorrect.setVisible(isVisible)
    }

    override fun showResendModal(success: Boolean) {
        // The link is re-enabled after both outcomes so the user can request another code.
        binding.doNotGetCode.isEnabled = true
        AlertDialog.Builder(requireContext())
            .setTitle(
                if (success) {
                    // localizedStrings is null until setLocalization runs, and in that case the
                    // title and message are null.
                    localizedStrings?.get("Success")
                } else {
                    localizedStrings?.get("Oops")
                }
            )
            .setIcon(if (success) R.drawable.ic_card_action_done_mark else R.drawable.ic_close_error)
            .setMessage(
                if (success) {
                    localizedStrings?.get("auth_Check_email_four_digit_code")
                } else {
                    // The error message is a string resource format filled with the two localized
                    // phrases as its arguments.
                    getString(
                        R.string.auth_resend_error_message,
                        localizedStrings?.get("mobile_access_screen_went_wrong"),
                        localizedStrings?.get("auth_try_later")
                    )
                }
            )
            .setPositiveButton(localizedStrings?.get("OK")) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    companion object {
        /**
         * Used when no step is passed; the total step count falls back to 5.
         */
        private const val DEFAULT_CURRENT_STEP_NUMBER = 4

        fun newInstance(fromSso: Boolean,
                        currentStep: Int? = null,
                        totalSteps: Int? = null
        ): EnterCodeFragment =
            EnterCodeFragment().apply {
                // Null steps are stored as null entries, and the getters above replace them with
                // their defaults.
                arguments = bundleOf(
                    "from_sso" to fromSso,
                    "registration_current_step" to currentStep,
                    "registration_total_steps" to totalSteps
                )
            }
    }
}
