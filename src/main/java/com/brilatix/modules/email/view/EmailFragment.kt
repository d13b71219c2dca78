/*
 * Runs the email step of sign-in. The user types an address, and it is checked against
 * Patterns.EMAIL_ADDRESS when the field loses focus, when Next is clicked or when the keyboard's
 * Done is pressed; only a matching address is passed to presenter.handleNextClick. The presenter
 * answers through the EmailContract.View methods: loading state, a proceed dialog, an
 * unknown-domain dialog, support mail and localized texts. setLocalization stores the string map
 * that validation, the title and both domain messages read, so until it arrives those texts are
 * null and the domain paths return early.
 */
package com.brilatix.modules.email.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.normalizeBDString
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentEmailBinding
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.modules.email.di.DaggerEmailComponent
import com.brilatix.modules.email.di.EmailComponent
import com.brilatix.modules.email.presenter.EmailPresenter
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.utils.TextWatcherAdapter
import com.brilatix.utils.extensions.getCornerDrawable
import io.embrace.android.embracesdk.Embrace
import java.util.Locale

/**
 * The fragment is its own focus listener for the input field, so validation also runs when focus
 * leaves the field.
 */
class EmailFragment : BaseFragment<EmailPresenter, EmailContract.View, FragmentEmailBinding>(),
    EmailContract.View, View.OnFocusChangeListener {

    companion object {

        /**
         * Bundle key read in onViewCreated to prefill the field; setting the text fires the text
         * watcher, so Next is enabled for a non-blank value.
         */
        const val ARGUMENT_EMAIL = "signinEmail"

        /**
         * Compared with the whole field text after every edit, so the farms dialog opens again
         * each time the text becomes exactly this value, for example after deleting its last
         * character and retyping it.
         */
        private const val FARM_PATTERN = "!FARM"
        private const val PROCEED_TAG = "proceedDialog"

        /**
         * Resolved at runtime with getIdentifier, which returns 0 when no drawable has this name.
         */
        private const val LANDLORD_BRANDING_ICON_NAME = "ic_landlord_branding"
        private const val DRAWABLE_TYPE = "drawable"

        fun newInstance(arguments: Bundle? = null) = EmailFragment().apply {
            this.arguments = arguments
        }
    }

    /**
     * Lazy, so it is built on the first injectDependencies call; this needs an attached activity
     * whose application is an HqoApplication, otherwise the cast throws.
     */
    private val component: EmailComponent by lazy {
        DaggerEmailComponent.factory().create(
            (activity?.application as HqoApplication).component, this
        )
    }

    /**
     * Only validationEmail writes this, and both submit paths call it just before reading, so they
     * never act on a stale result.
     */
    private var isEmailValid = false
    private var localizedStrings: Map<String, String>? = null

    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentEmailBinding = FragmentEmailBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): EmailContract.View = this

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Embrace.getInstance().endAppStartup()
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.next.apply {
            // The disabled state draws the inactive colour and the enabled state draws
            // primaryColor; isEnabled is set by the text watcher and by onBuildingsListEmpty.
            background = StateListDrawable().apply {
                addState(
                    intArrayOf(-android.R.attr.state_enabled), requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                    )
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled), requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius, primaryColor
                    )
                )
            }

            // Validation runs first so that an invalid address shows the error text instead of
            // reaching the presenter.
            setOnClickListener {
                validationEmail()
                if (isEmailValid) {
                    presenter.handleNextClick(binding.inputField.text.toString())
                }
            }
        }


        binding.inputField.setOnFocusChangeListener(this)
        binding.inputField.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable) {
                // Whitespace-only text disables Next, but any non-blank text enables it even if
                // malformed; the check on click catches that case.
                binding.next.isEnabled = !s.isBlank()

                if (s.toString() == FARM_PATTERN) {
                    FarmsDialogFragment.newInstance().show(parentFragmentManager, "FarmsDialogFragment")
                }
            }
        })

        binding.createAccountBtn?.apply {
            setTextColor(primaryColor)
            setOnClickListener { presenter.handleCreateAccountClick() }
        }
        // Mirrors the Next click, so pressing Done on the keyboard submits the same way.
        binding.inputField.onSubmit(EditorInfo.IME_ACTION_DONE) {
            validationEmail()
            if (isEmailValid) {
                presenter.handleNextClick(binding.inputField.text.toString())
            }
        }

        arguments?.let {
            // A missing key or a null value leaves the field as it is.
            it.getString(ARGUMENT_EMAIL, null)?.let { emailAddress ->
                binding.inputField?.setText(emailAddress)
            }
        }

        setLandlordBrandingBlock()
    }

    /**
     * Shows the landlord branding logo if the icon resource exists and the landlord branding feature flag is on.
     */
    private fun setLandlordBrandingBlock() {
        val logoIconId = resources.getIdentifier(LANDLORD_BRANDING_ICON_NAME, DRAWABLE_TYPE, requireContext().packageName)
        // A null LaunchDarkly client and a missing flag both resolve to false, so the logo is then
        // left as the layout defines it.
        val isLandlordBrandingFeatureFlagActive = darklyListener.getLaunchDarkly(this)?.boolVariation(
            "landlord_branding",
            false
        ) ?: false

        // Both the drawable resource and the flag are required; a resource id of 0 means no icon
        // is bundled.
        if (logoIconId > 0 && isLandlordBrandingFeatureFlagActive) {
            ResourcesCompat.getDrawable(resources, logoIconId, null)?.let { logoDrawable ->
                binding.landlordBrandingLogo.setVisible(true)
                binding.landlordBrandingLogo.setImageDrawable(logoDrawable)
            }
        }
    }

    override fun applyFonts() {
        fontsProvider.titleFont.applyToViews(binding.welcomeTitle)

        fontsProvider.bodyFont.applyToViews(
            binding.emailHeadline,
            binding.inputField,
            binding.errorText,
            binding.next,
            binding.createAccountBtn
        )
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.welcomeTitle, binding.emailHeadline, binding.inputField)
    }

    /**
     * Called only from setLocalization, so localizedStrings is already set when the title texts
     * are read.
     */
    private fun setVisibility() {
        // Uppercases the literal with the default locale and compares it with the module name
        // resource; on a match the screen gets a white background, the welcome title and visible
        // decorative views.
        val isHqO = "examplebrand".uppercase(Locale.getDefault()) == requireContext().getString(R.string.module_name_hqo)
        val visibility = if (isHqO) {
            binding.emailFragmentRoot?.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )

            binding.welcomeTitle?.text = localizedStrings?.get("auth_Welcome_to_HqO")
            View.VISIBLE
        } else {
            // Outside that module, the background is white only when the gecina module name equals
            // the lowercase literal, and grey otherwise.
            val backgroundColorResId =
                if ("examplebrand" == getString(R.string.module_name_gecina)) R.color.white else R.color.background_grey
            binding.emailFragmentRoot?.setBackgroundColor(
                ContextCompat.getColor(requireContext(), backgroundColorResId)
            )
            // Builds the title from the login_to_app format, the localized "Login to" text and the
            // app name.
            binding.welcomeTitle?.text = requireContext().getString(R.string.login_to_app, localizedStrings?.get("auth_Login_to"), getString(R.string.app_name))
            View.GONE
        }

        // The logo, the four bubbles and the top and bottom views share one visibility: VISIBLE in
        // the first branch, GONE in the other.
        binding.emailLogo?.visibility = visibility
        binding.firstBubble?.visibility = visibility
        binding.secondBubble?.visibility = visibility
        binding.thirdBubble?.visibility = visibility
        binding.fourthBubble?.visibility = visibility
        binding.signinTop?.visibility = visibility
        binding.signinBottom?.visibility = visibility
    }

    private fun validationEmail() {
        isEmailValid =
            Patterns.EMAIL_ADDRESS.matcher(binding.inputField.text.toString()).matches()
        binding.errorText?.visibility = if (!isEmailValid) View.VISIBLE else View.GONE
        // Resets the error text to the generic message on every call, replacing the domain message
        // set by onBuildingsListEmpty.
        binding.errorText?.text = localizedStrings?.get("Valid_input")
    }

    override fun showProceedDialog(callback: () -> Unit) {
        // The dialog keeps the presenter's callback and is shown in the child fragment manager
        // under PROCEED_TAG.
        GuestProcessDialog.newInstance(primaryColor).apply {
            proceedCallback = callback
        }.show(childFragmentManager, PROCEED_TAG)
    }

    override fun showEmptyBuildingGuestDialog(domain: String, supportEmail: String) {
        val context = requireContext()
        // Without localized strings no dialog is built, so the call does nothing.
        val localizedStrings = localizedStrings ?: return
        AlertDialog.Builder(context)
            .setTitle(localizedStrings["auth_Company_Email_Not_Found"])
            .setMessage(
                getEmailNotRegisteredToBuildingsText(localizedStrings, domain) +
                        " " +
                        localizedStrings["auth_work_email_not_personal_address"] +
                        "\n\n" +
                        localizedStrings["auth_correct_email_seeing_error"]
            )
            .setPositiveButton(localizedStrings["auth_Report"]) { dialog, _ ->
                dialog.dismiss()

                // ACTION_SENDTO with a mailto: URI limits the targets to email apps; the address,
                // subject and domain text are sent as extras.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
                    putExtra(Intent.EXTRA_SUBJECT, localizedStrings["auth_Company_Email_Not_Found"])
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getEmailNotRegisteredToBuildingsText(localizedStrings, domain)
                    )
                }

                // Without this check, startActivity would throw ActivityNotFoundException on a
                // device with no mail app.
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                }
            }
            .setNegativeButton(localizedStrings["auth_Close"]) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Replaces every "{domain}" placeholder, so with domain "acme.com" the text names acme.com; it
     * returns null when the key is absent.
     */
    private fun getEmailNotRegisteredToBuildingsText(localizedStrings: Map<String, String>, domain: String) =
        localizedStrings["auth_email_not_registered_to_buildings"]?.replace(
            "{domain}",
            domain
        )

    override fun sendMailToSupport(intent: Intent) {
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Both loading calls forward to showActivityProgress, so the indicator is handled at activity
     * level and not in this layout.
     */
    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * Keys the presenter is asked to localize; setLocalization, the dialogs and validation each
     * read a subset of them.
     */
    override fun getLocalizationKeys() =
        listOf(
            "auth_email_not_registered_to_buildings",
            "auth_work_email_not_personal_address",
            "auth_correct_email_seeing_error",
            "auth_Close",
            "auth_Report",
            "auth_Company_Email_Not_Found",
            "auth_Welcome_to_HqO",
            "auth_Login_to",
            "auth_Next",
            "auth_Auth_access_the_app_with_email",
            "auth_Auth_tap_to_type_work_email",
            "auth_Auth_dont_have_a_work_email",
            "Valid_input"
        )

    /**
     * Stores the map first, because setVisibility and later validation and dialogs read it from
     * the field.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.next.text = texts["auth_Next"]
        binding.emailHeadline.text = texts["auth_Auth_access_the_app_with_email"]
        binding.inputField.hint = texts["auth_Auth_tap_to_type_work_email"]
        binding.createAccountBtn?.text = texts["auth_Auth_dont_have_a_work_email"].normalizeBDString()
        binding.errorText?.text = texts["Valid_input"]
        setVisibility()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Validates only when focus leaves, so the error does not flash while the user is still
        // typing.
        if (!hasFocus) {
            validationEmail()
        }
    }

    override fun onBuildingsListEmpty() {
        // Next stays disabled until the next edit, when the text watcher turns it on again for
        // non-blank text.
        binding.next.isEnabled = false

        val domain = binding.inputField.text.toString().substringAfter("@")
        val localizedStrings = localizedStrings ?: return
        binding.errorText?.text = getEmailNotRegisteredToBuildingsText(localizedStrings, domain)

        binding.errorText?.visibility = View.VISIBLE
    }

    /**
     * Has no backing field, so checkSsoSignInFlag runs again on every read.
     */
    override val ssoSignInFlag: Boolean? get() = checkSsoSignInFlag()
}
