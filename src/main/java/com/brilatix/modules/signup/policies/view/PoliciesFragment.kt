/*
 * Drives the sign-up step where the user accepts the terms and privacy policy and may opt in to
 * marketing email. newInstance packs the sign-up entity, SSO flag and step numbers into arguments,
 * which the getters and onViewCreated read back. setLocalization, given texts for the keys from
 * getLocalizationKeys, fills the step line, builds the clickable terms text and, behind a feature
 * flag, the opt-in row. Checking the terms box enables Next, whose click hands the entity to the
 * presenter. sendBrazeIdentify turns the checkbox states and entity fields into a UserUpdateEntity
 * for presenter.goToNextScreen.
 */
package com.brilatix.modules.signup.policies.view

import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.visible
import com.brilatix.databinding.FragmentSignUpPoliciesBinding
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.modules.signup.policies.di.DaggerPoliciesComponent
import com.brilatix.modules.signup.policies.di.PoliciesComponent
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter
import com.brilatix.utils.extensions.getCornerDrawable
import java.util.Locale

class PoliciesFragment : BaseSignUpFragment<PoliciesPresenter, PoliciesContract.View, FragmentSignUpPoliciesBinding>(),
    PoliciesContract.View {

    /**
     * Built on first use from the application-level component and this fragment, so it must first
     * be read while attached to an activity whose application is HqoApplication; a null activity
     * or another application type makes the cast throw.
     */
    private val component: PoliciesComponent by lazy {
        DaggerPoliciesComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    companion object {
        private const val LINK_LABEL = "{link}"
        private const val APP_BRAND_LABEL = "{appBrand}"
        private const val DEFAULT_CURRENT_STEP_NUMBER = 3

        /**
         * These keys must match the literal keys read by fromSso, the step getters and both
         * getSerializable calls, and the entity is read back as Serializable.
         */
        fun newInstance(signUpEntity: SignUpEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int): PoliciesFragment {
            return PoliciesFragment().apply {
                arguments = bundleOf(
                    "sign_up_entity" to signUpEntity,
                    "from_sso" to fromSso,
                    "registration_current_step" to currentStep,
                    "registration_total_steps" to totalSteps
                )
            }
        }
    }

    override fun getBindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSignUpPoliciesBinding> {
        return PoliciesFragmentBindingInflater
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind(): PoliciesContract.View = this

    override fun getToolbarId() = R.id.toolbar

    override fun getCancelView(): TextView = binding.cancel

    private val fromSso: Boolean
        get() = arguments?.getBoolean("from_sso") ?: false

    /**
     * Bundle.getInt returns 0 for a missing key, so this default of 3 (and the 5 below) applies
     * only when arguments is null, not when the key is absent.
     */
    private val currentRegistrationStep: Int
        get() = arguments?.getInt("registration_current_step") ?: DEFAULT_CURRENT_STEP_NUMBER

    private val totalRegistrationSteps: Int
        get() = arguments?.getInt("registration_total_steps") ?: 5

    /**
     * Percent for the step bar, truncated: step 3 of 5 gives 100.0 / 5 * 3 = 60. A total of 0
     * makes the division infinite, and toInt clamps that to Int.MAX_VALUE.
     */
    private val currentRegistrationProgress: Int
        get() = (100.0 / totalRegistrationSteps * currentRegistrationStep).toInt()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.progress = currentRegistrationProgress
        // Null if the argument is missing or not a SignUpEntity, in which case the Next click
        // below does nothing.
        val signUpEntity = arguments?.getSerializable("sign_up_entity") as? SignUpEntity

        // Disabled and enabled states get separate rounded backgrounds (the inactive color, then
        // primaryColor), so toggling isEnabled in validate changes the look with no further code.
        binding.next.background = StateListDrawable().also { states ->
            states.addState(
                intArrayOf(-android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            states.addState(
                intArrayOf(android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    primaryColor
                )
            )
        }
        binding.next.setOnClickListener { signUpEntity?.let { presenter.handleNextClick(it) } }
        // Only the terms checkbox drives validate, so the opt-in box never affects Next; the
        // listener's arguments are ignored because validate reads the checkbox itself.
        binding.termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener { _, _ ->
            validate()
        }
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(
            fontsProvider.bodyFont,
            binding.stepInfo,
            binding.termsConditionsPrivacyPolicyCheckbox,
            binding.termsConditionsPrivacyPolicyText,
            binding.signinOptInCheckbox,
            binding.signinOptInText,
            binding.next
        )
    }

    override fun applyColors() {
        super.applyColors()
        val defaultTextColor = colorsProvider.defaultTextColor
        setColorToViews(
            defaultTextColor,
            binding.title,
            binding.stepInfo,
            binding.termsConditionsPrivacyPolicyText,
            binding.signinOptInText
        )
        setColorToCheckedTextViews(
            colorsProvider.defaultTextColor,
            arrayOf(),
            requireContext().getColor(R.color.sign_up_verify_text_checked)
        )
    }

    override fun showLoading() {
        binding.progressPolicies.visible = true
        // Spins the indicator around its own center (0.5 of width and height), linearly and
        // without end, until hideLoading clears it.
        binding.progressPolicies.startAnimation(RotateAnimation(
            0F, 360F,
            Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0.5F
        ).apply {
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            duration = resources.getLong(R.integer.button_progress_animation_duration)
        })
    }

    override fun hideLoading() {
        // clearAnimation stops the infinite rotation; hiding the view alone would leave it
        // attached.
        binding.progressPolicies.clearAnimation()
        binding.progressPolicies.visible = false
    }

    override fun onNavigateBack() {
        // handleBackButtonClick gets the first say; the presenter handles back only when it
        // returns false.
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf()
    }

    /**
     * The last key depends on isCadillacOrConcierge, and setLocalization later tells which variant
     * came back by checking for login_cf_email_acceptance. The second value is the building UUID
     * from the arguments, null when the entity is missing.
     */
    override fun getLocalizationKeys(isCadillacOrConcierge: Boolean): Pair<List<String>, String?> {
        val signUpEntity = arguments?.getSerializable("sign_up_entity") as? SignUpEntity
        return Pair(
            listOf(
                "login_agree_to",
                "login_and_the",
                "login_terms_and_conditions",
                "settings_Privacy_Policy",
                "auth_Next",
                "Cancel",
                "signup_Step",
                "signup_of",
                "password_Contact_Us",
                "auth_Review_app_policies",
                if (isCadillacOrConcierge) "login_cf_email_acceptance"
                else "login_email_acceptance",
            ),
            signUpEntity?.buildingUuid
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun setLocalization(texts: Map<String, String>, isIvanhoeBuilding: Boolean) {
        setLocalizedStrings(texts)
        binding.title?.text = texts["auth_Review_app_policies"]
        binding.cancel.text = texts["Cancel"]
        binding.next?.text = texts["auth_Next"]
        // Produces e.g. "<signup_Step> 3 <signup_of> 5" from the localized words and the step
        // getters; a missing key is appended as the text "null".
        binding.stepInfo?.let { stepInfoTextView ->
            stepInfoTextView.text = StringBuilder()
                .append(texts["signup_Step"])
                .append(" ")
                .append(currentRegistrationStep)
                .append(" ")
                .append(texts["signup_of"])
                .append(" ")
                .append(totalRegistrationSteps)
        }
        setPrivacyPolicyTermsConditionsText(
            texts["login_agree_to"],
            texts["login_terms_and_conditions"],
            texts["login_and_the"],
            texts["settings_Privacy_Policy"]
        )

        // Only one of the two acceptance keys is requested, so the presence of the cf key marks
        // the cf variant, which is passed on as isCfText.
        val emailAcceptance = if (texts.containsKey("login_cf_email_acceptance")) {
            texts["login_cf_email_acceptance"]
        } else {
            texts["login_email_acceptance"]
        }
        // Lowercased because it is inserted mid-sentence in place of the link placeholder and then
        // passed as the span target.
        val linkString = texts["password_Contact_Us"]?.lowercase(Locale.getDefault())

        setMarketingOptionText(
            emailAcceptance,
            linkString,
            texts.containsKey("login_cf_email_acceptance"),
            isIvanhoeBuilding
        )
    }

    private fun setPrivacyPolicyTermsConditionsText(
        initialText: String?,
        termsConditionsText: String?,
        andText: String?,
        privacyPolicyText: String?
    ) {
        // Parts are joined with single spaces; a null part appears as the literal text "null" and
        // gets no click handler because of the let blocks below.
        val fullTermsPrivacyText = SpannableString("$initialText $termsConditionsText $andText $privacyPolicyText")

        termsConditionsText?.let {
            // The handler reads the title from localizedStrings when tapped, not from this
            // argument, and passes it with the URL to the presenter.
            fullTermsPrivacyText.setSpannableText(it) {
                presenter.handleUrlClick(
                    getString(R.string.terms_conditions_url),
                    localizedStrings?.get("login_terms_and_conditions")
                )
            }
        }
        privacyPolicyText?.let {
            fullTermsPrivacyText.setSpannableText(it) {
                presenter.handleUrlClick(
                    getString(R.string.privacy_policy_url),
                    localizedStrings?.get("settings_Privacy_Policy")
                )
            }
        }

        binding.termsConditionsPrivacyPolicyText.apply {
            text = fullTermsPrivacyText
            // LinkMovementMethod is needed for clickable spans in a TextView to receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setMarketingOptionText(
        initialText: String?,
        linkText: String?,
        isCfText: Boolean,
        isIvanhoe: Boolean
    ) {
        // The marketing opt-in is shown only when the feature flag is on
        if (darklyListener
                .getLaunchDarkly(this)
                ?.boolVariation("signup-email-opt-in-checkbox", false) == true
        ) {
            // With no contact-us text, the opt-in row keeps whatever text and visibility it
            // already had.
            linkText?.let {
                // The cf variant only fills {link}; the other also fills {appBrand} with a fixed
                // brand name. E.g. "Email me, or {link}" with link "contact us" becomes "Email me,
                // or contact us".
                val marketingOptionText =
                    if (isCfText) SpannableString(initialText?.replace(LINK_LABEL, linkText))
                    else SpannableString(initialText?.replace(LINK_LABEL, linkText)?.replace(APP_BRAND_LABEL, "CITYZEN"))
                marketingOptionText.setSpannableText(linkText) {
                    // The cf check wins over isIvanhoe; the generic URL is used only when both are
                    // false.
                    val urlResId = when {
                        isCfText -> R.string.cf_email_acceptance_url
                        isIvanhoe -> R.string.ivanhoe_email_acceptance_url
                        else -> R.string.generic_email_acceptance_url
                    }
                    // Opens the URL directly through ACTION_VIEW, unlike the terms links, which go
                    // through the presenter.
                    openUrl(urlResId)
                }
                binding.signinOptInText.apply {
                    text = marketingOptionText
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        } else {
            // With the flag off both views are hidden, which makes sendBrazeIdentify report the
            // opt-in as null rather than false.
            binding.signinOptInText.visible = false
            binding.signinOptInCheckbox.visible = false
        }
    }

    override fun sendBrazeIdentify(signUpEntity: SignUpEntity) {
        // The identify call is skipped without a user UUID, but the update below is still built
        // and sent.
        signUpEntity.userUuid?.let {
            sendRegisterBrazeIdentify(
                signUpEntity.userUuid,
                signUpEntity.firstName,
                signUpEntity.lastName,
                signUpEntity.email,
                if (binding.signinOptInCheckbox.isVisible) binding.signinOptInCheckbox.isChecked else null
            )
        }

        val isTermsPrivacyPolicyChecked = binding.termsConditionsPrivacyPolicyCheckbox.isChecked
        // Null means the opt-in was never offered, as distinct from declined (false).
        val isOptInChecked = if (binding.signinOptInCheckbox.isVisible) binding.signinOptInCheckbox.isChecked else null
        // Blank strings become null here and for the names below, so blanks are never sent as
        // values. fromSso decides whether the building goes out as brandUuid or inside
        // buildingUuids, the other getting null.
        val brandUuid = getIfOrElse(fromSso, null, signUpEntity.buildingUuid?.takeIf { it.isNotBlank() })
        val firstName = signUpEntity.firstName?.takeIf { it.isNotBlank() }
        val lastName = signUpEntity.lastName?.takeIf { it.isNotBlank() }
        val buildingUuids = getIfOrElse(
            fromSso,
            signUpEntity.buildingUuid?.takeIf { it.isNotBlank() }?.let { listOf(it) },
            null
        )
        val onboarded: Boolean? = getIfOrElse(fromSso, true, null)

        val updatedUserEntity = UserUpdateEntity(
            termsAccepted = isTermsPrivacyPolicyChecked,
            emailAccepted = isOptInChecked,
            defaultBuildingUuid = brandUuid,
            firstName = firstName,
            lastName = lastName,
            buildingsUuid = buildingUuids,
        )
        presenter.goToNextScreen(updatedUserEntity)
    }

    private fun openUrl(urlResId: Int) {
        val urlString = getString(urlResId)
        // startActivity throws ActivityNotFoundException when no installed app can view the URL.
        startActivity(Intent(
            Intent.ACTION_VIEW,
            Uri.parse(urlString)
        ))
    }

    private fun validate() {
        val isTcPpChecked = binding.termsConditionsPrivacyPolicyCheckbox.isChecked
        // Next is enabled exactly when the terms box is checked.
        binding.next.isEnabled = isTcPpChecked
    }
}
