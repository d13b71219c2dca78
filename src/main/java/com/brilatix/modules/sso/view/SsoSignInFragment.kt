/*
 * Shows the SSO sign-in screen: it lists the OIDC and SAML providers the presenter returns as
 * buttons, describes them in one localized sentence, and can add a standard sign-in or
 * create-account button. Control starts in setLocalization, which stores the localized strings
 * and, when an email argument exists, asks the presenter to load data; the presenter answers
 * through setData, which builds the buttons. Every button text is read from the stored strings, so
 * setData relies on setLocalization having run first. Clicks, redirects and theme images are
 * passed back to the presenter.
 */
package com.brilatix.modules.sso.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSsoSignInBinding
import com.brilatix.entities.sso.OIDCProviderEntity
import com.brilatix.entities.sso.SamlProviderEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.di.DaggerSsoComponent
import com.brilatix.modules.sso.di.SsoComponent
import com.brilatix.modules.sso.presenter.SsoPresenter
import com.brilatix.utils.extensions.getCornerDrawable
import com.brilatix.utils.extensions.loadThemeImagesForSplash
import io.embrace.android.embracesdk.Embrace

class SsoSignInFragment : BaseFragment<SsoPresenter, SsoContract.View, FragmentSsoSignInBinding>(), SsoContract.View {

    /**
     * Built on first use. If the fragment is not attached, activity is null and the cast to
     * HqoApplication fails, so the first access must come after attachment.
     */
    private val component: SsoComponent by lazy {
        DaggerSsoComponent.factory()
            .create(
                hqoComponent = (activity?.application as HqoApplication).component,
                fragment = this
            )
    }

    /**
     * Stays null until setLocalization runs, and every lookup uses ?., so any text read before
     * then comes out null.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun getBindingInflater(): (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentSsoSignInBinding =
        FragmentSsoSignInBinding::inflate

    /**
     * Is false when there are no arguments or the key is missing.
     */
    private val needCreateAccount get() = arguments?.getBoolean(ARGUMENT_NEED_CREATE_ACCOUNT) ?: false
    /**
     * Is null when newInstance was called without an email, and then setLocalization never asks
     * the presenter for data.
     */
    private val email get () = arguments?.getString(ARGUMENT_EMAIL_AUTH)

    override fun getViewForBind(): SsoContract.View = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Ends Embrace's app-startup timing once this fragment attaches.
        Embrace.getInstance().endAppStartup()
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.getHeaderFont(), binding.title)
    }

    override fun applyColors() {
    }

    override fun onResume() {
        super.onResume()

        setDarkSystemBar(true)
    }

    /**
     * Hides all three parts of the screen while the activity's progress indicator shows;
     * hideLoading reverses each step.
     */
    override fun showLoading() {
        binding.title?.setVisible(false)
        binding.description?.setVisible(false)
        binding.content?.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.title?.setVisible(true)
        binding.description?.setVisible(true)
        binding.content?.setVisible(true)
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> =
        listOf("SSO_sign_in", "SSO_sign_in_standard", "SSO_create_account_standard", "SSO_or",
            "SSO_sso_supported", "Order_Offers_And", "SSO_sign_in_with_provider", "SSO_choose_sign_in",
            "constants_Uh_Oh",
            "constants_went_wrong",
            "constants_Go_Back")

    override fun setLocalization(texts: Map<String, String>) {
        // Stored before anything else because the buttons built later by setData read their texts
        // from this map.
        localizedStrings = texts
        binding.title?.text = localizedStrings?.get("SSO_sign_in")
        email?.let { presenter.loadData(it) }
    }

    override fun setData(
        oidcProviders: List<OIDCProviderEntity>?,
        samlProviders: List<SamlProviderEntity>?,
        ssoRequired: Boolean?
    ) {
        // Buttons go into content in call order: OIDC providers first, then SAML providers, then
        // the optional default button.
        oidcProviders?.forEach { item ->
            generateSsoButton(item.name) {
                presenter.handleProviderClick(item.issuer, item.redirect_uri)
            }
        }

        samlProviders?.forEach { item ->
            generateSsoButton(item.name) {
                presenter.handleProviderClick(item.singleSignonService, item.callbackUri)
            }
        }

        // OIDC names followed by SAML names. The whole list is null when oidcProviders is null,
        // and the description then gets an empty provider name.
        val ssoItems = oidcProviders?.map { it.name }?.toMutableList()?.apply {
            addAll(samlProviders?.map { it.name } ?: listOf())
        }
        // Examples: ["A"] gives "A"; ["A","B"] gives "A <and> B" using Order_Offers_And;
        // ["A","B","C"] gives "A, B, C". An empty list gives null. A null list falls to the else
        // branch, where the size counts as 0, which is below 3, so it also gives null.
        val ssoItemsStringFormat = when (ssoItems?.size) {
            EMPTY_SIZE -> ssoItems?.firstOrNull()
            SINGLE_ITEM -> ssoItems?.firstOrNull()
            TWO_SIZE -> "${ssoItems?.firstOrNull()} ${localizedStrings?.get("Order_Offers_And")} ${ssoItems?.lastOrNull()}"
            else -> if ((ssoItems?.size ?: EMPTY_SIZE) >= MANY_SIZE) ssoItems?.joinToString(SEPARATOR_COMMA) else ssoItems?.firstOrNull()
        }

        // Puts the formatted names into the {sso_provider} placeholder, and an empty string when
        // there are none.
        binding.description?.text = localizedStrings?.get("SSO_sso_supported")?.replace("{sso_provider}", ssoItemsStringFormat ?: "")

        // Only an explicit false adds the default button; true or null leaves providers as the
        // only way to sign in. With at least one provider, hasPrevious adds an "or" label above
        // it.
        if (ssoRequired == false) {
            generateDefaultButton(hasPrevious = (oidcProviders?.size ?: 0) >= 1 || (samlProviders?.size ?: 0) >= 1)
        }
    }

    override fun handleRedirectUrl(url: String) {
        // Passes the email argument, which may be null, to the presenter.
        presenter.handleRedirectLink(email)
    }

    override fun loadThemeImages(themeEntity: ThemeEntity?) {
        // Does nothing when themeEntity is null; otherwise the loaded icon and wallpaper go to the
        // presenter's openSplash.
        themeEntity?.loadThemeImagesForSplash(requireContext()) { iconImage, wallpaperImage ->
            presenter.openSplash(iconImage, wallpaperImage)
        }
    }

    private fun generateSsoButton(title: String?, clickListener: () -> Unit) {
        // The NextButton style is applied through a ContextThemeWrapper because a plain TextView
        // is created in code rather than inflated from a layout.
        val button = TextView(ContextThemeWrapper(requireContext(), R.style.NextButton)).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
            }

            // StateListDrawable uses the first state that matches, so the disabled case is listed
            // first with the inactive colour, and enabled views get the primary colour.
            background = StateListDrawable().apply {
                addState(intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)))
                addState(intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor))
            }

            // The provider name, or an empty string, goes into the {sso_provider} placeholder of
            // the localized label.
            text = localizedStrings?.get("SSO_sign_in_with_provider")?.replace("{sso_provider}", title ?: "")

            setOnClickListener {
                clickListener.invoke()
            }
        }

        binding.content.addView(button)
    }

    private fun generateDefaultButton(hasPrevious: Boolean) {
        // The "or" separator is added only when provider buttons come before it.
        if (hasPrevious) {
            binding.content.addView(
                TextView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
                        gravity = Gravity.CENTER
                    }
                    text = localizedStrings?.get("SSO_or")
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_14))
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.default_subtitle_text_color))
                }
            )
        }

        binding.content.addView(
            TextView(ContextThemeWrapper(requireContext(), R.style.NextButton)).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.default_half_margin)
                }

                background = StateListDrawable().apply {
                    addState(intArrayOf(-android.R.attr.state_enabled), requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)))
                    addState(intArrayOf(android.R.attr.state_enabled), requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor))
                }

                // The label is chosen by the argument, and a fixed app name goes into the
                // {app_name} placeholder.
                text = if (needCreateAccount) {
                    localizedStrings?.get("SSO_create_account_standard")?.replace("{app_name}", "CITYZEN")
                } else {
                    localizedStrings?.get("SSO_sign_in_standard")?.replace("{app_name}", "CITYZEN")
                }

                setOnClickListener {
                    // With no email argument, the presenter receives an empty string.
                    presenter.handleDefaultSignInClick(email.orEmpty(), needCreateAccount = needCreateAccount)
                }
            }
        )
    }

    override fun showError() {
        // The dialog's only button closes it and does nothing else; its texts are null if
        // localization has not arrived.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("constants_Uh_Oh"))
            .setMessage(localizedStrings?.get("constants_went_wrong"))
            .setPositiveButton(localizedStrings?.get("constants_Go_Back")) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    companion object {
        /**
         * The key's text differs from the constant name, and it stays private, so only newInstance
         * writes this argument.
         */
        private const val ARGUMENT_EMAIL_AUTH = "ARGUMENT_EMAIL_ACCOUNT"
        const val ARGUMENT_NEED_CREATE_ACCOUNT = "ARGUMENT_NEED_CREATE_ACCOUNT"
        /**
         * Compared against the provider count in setData's when expression.
         */
        private const val EMPTY_SIZE = 0
        private const val SINGLE_ITEM = 1
        private const val TWO_SIZE = 2
        private const val MANY_SIZE = 3
        private const val SEPARATOR_COMMA = ", "

        /**
         * Always sets both arguments, so needCreateAccount is false and email is null unless
         * given.
         */
        fun newInstance(
            email: String? = null,
            needCreateAccount: Boolean = false
        ) = SsoSignInFragment().apply {
            arguments = bundleOf(
                ARGUMENT_EMAIL_AUTH to email,
                ARGUMENT_NEED_CREATE_ACCOUNT to needCreateAccount
            )
        }
    }
}
