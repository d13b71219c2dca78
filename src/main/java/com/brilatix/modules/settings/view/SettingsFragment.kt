/*
 * Implements the settings screen view. It inflates the settings binding, styles the views from
 * injected font and color providers, shows header and localized texts pushed by the presenter, and
 * forwards clicks on its rows to the presenter. The Dagger component is built lazily on the first
 * injectDependencies call and needs an attached activity. Click listeners are attached in
 * onViewCreated. The map given to setLocalization is kept in localizedStrings, and
 * setSelectedLanguage and the request-data and delete-account clicks read it later, so before
 * localization arrives they see a null label or an empty title.
 */
package com.brilatix.modules.settings.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSettingsBinding
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.modules.settings.di.DaggerSettingsComponent
import com.brilatix.modules.settings.presenter.SettingsPresenter

class SettingsFragment : BaseToolbarFragment<SettingsPresenter, SettingsContract.View, FragmentSettingsBinding>(),
    SettingsContract.View {

    /**
     * Holds the last map passed to setLocalization and stays null until then.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun getToolbarId() = R.id.toolbar
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding =
        FragmentSettingsBinding::inflate

    override fun injectDependencies() {
        // The first access to component builds it. That build casts activity?.application to
        // HqoApplication, which throws if the fragment has no activity yet.
        component.inject(this)
    }
    
    override fun applyFonts() {
        binding.apply {
            // Action rows get the light body font, while the version and farm header lines get the
            // regular font below.
            applyToViews(
                fontsProvider.bodyLightFont, settingsSelectLanguage, settingsTermsOfService, settingsPrivacyPolicy, 
                settingsOpenSource, settingsUpdatePassword, settingsClearCache, settingsLogout,
                settingsDeleteAccount, settingsRequestYourDara
            )
            applyToViews(
                fontsProvider.bodyRegularFont, settingsVersion, settingsFarm
            )
            // A null provider font leaves the toolbar's current typeface unchanged.
            fontsProvider.bodyBoldFont?.let { collapsing?.setCollapsedTitleTypeface(it) }
            fontsProvider.titleFont?.let { collapsing?.setExpandedTitleTypeface(it) }
        }
    }
    
    override fun applyColors() {
        binding.apply {
            val textColor = colorsProvider.defaultTextColor
            collapsing.apply {
                setExpandedTitleColor(textColor)
                setCollapsedTitleTextColor(textColor)
            }
            // settingsClearCache and settingsLogout are not listed here, so they keep the color
            // the layout gives them.
            setColorToViews(textColor, 
                settingsVersion, settingsFarm, settingsSelectLanguage, settingsTermsOfService, settingsPrivacyPolicy, settingsOpenSource, settingsUpdatePassword,
                settingsDeleteAccount, settingsRequestYourDara
            )
        }
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun getViewForBind(): SettingsContract.View = this

    override fun setHeaderFarm(farmText: String) {
        binding.settingsFarm?.text = farmText
    }

    override fun setHeaderVersion(version: String) {
        binding.settingsVersion?.text = version
    }

    override fun setSelectedLanguage(language: Language) {
        // Looks up the label by the language's key in the stored map. With no map yet, or a key
        // that is missing, the text is set to null and the label shows empty.
        binding.settingsSelectLanguage.text = localizedStrings?.get(language.localizedStringKey)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * The language-name keys are requested so that setSelectedLanguage can find them, which means
     * a Language's localizedStringKey must be among them for its label to appear.
     */
    override fun getLocalizationKeys() = listOf(
        "Settings",
        "settings_Terms_Of_Service",
        "settings_Privacy_Policy",
        "settings_Open_Source_Attributions",
        "settings_Update_Password",
        "settings_Logout",
        "Settings",
        "Farm_Selected",
        "settings_Clear_cache",
        "Version",
        "None",
        "settings_Request_Data",
        "settings_Delete_Your_Account",
        "settings_English",
        "settings_German",
        "settings_French",
        "settings_French_Canadian",
        "settings_Dutch",
        "settings_Spanish"
    )

    override fun setLocalization(texts: Map<String, String>) {
        // The map is stored before the views are updated so that later language updates and clicks
        // use the same texts. Any key missing from texts sets that view's text to null.
        this.localizedStrings = texts

        binding.apply {
            collapsing?.title = texts["Settings"]
            settingsTermsOfService.text = texts["settings_Terms_Of_Service"]
            settingsPrivacyPolicy.text = texts["settings_Privacy_Policy"]
            settingsOpenSource.text = texts["settings_Open_Source_Attributions"]
            settingsUpdatePassword.text = texts["settings_Update_Password"]
            settingsLogout.text = texts["settings_Logout"]
            collapsing.title = texts["Settings"]
            settingsClearCache?.text = texts["settings_Clear_cache"]
            settingsRequestYourDara.text = texts["settings_Request_Data"]
            settingsDeleteAccount.text = texts["settings_Delete_Your_Account"]
        }
    }

    override fun setFarmSelectedVisible(isVisible: Boolean) {
        binding.settingsFarm.setVisible(isVisible)
    }

    private fun setListeners() {
        binding.apply {
            settingsSelectLanguage?.setOnClickListener {
                presenter.handleSelectLanguageClick()
            }
            settingsTermsOfService?.setOnClickListener {
                presenter.handleTermsClick()
            }
            settingsPrivacyPolicy?.setOnClickListener {
                presenter.handlePrivacyPolicyClick()
            }
            settingsOpenSource?.setOnClickListener {
                presenter.handleOpenSourceAttributionsClick()
            }
            settingsUpdatePassword?.setOnClickListener {
                presenter.handleUpdatePasswordClick()
            }
            settingsClearCache?.setOnClickListener {
                presenter.handleClearCacheClick()
            }
            settingsLogout?.setOnClickListener {
                presenter.handleLogoutClick()
            }
            settingsRequestYourDara.setOnClickListener {
                val requestUrl = "https://www.vendor.example/privacy-policy/"
                // The title falls back to an empty string when no map is stored or the key is
                // absent. The URL is fixed here and is not taken from the presenter.
                val requestTitle = localizedStrings?.getOrDefault("settings_Request_Data", "") ?: ""
                presenter.handleRequestYourDataClick(requestUrl, requestTitle)
            }
            settingsDeleteAccount.setOnClickListener {
                // The value passed as the URL argument is a mail address, not a web link. The
                // title falls back to empty in the same way as the request-data click.
                val supportUrl = "support@vendor.example"
                val supportTitle = localizedStrings?.getOrDefault("settings_Delete_Your_Account", "") ?: ""
                presenter.handleDeleteAccountClick(supportUrl, supportTitle)
            }
        }
    }

    override fun sendMailToSupport(intent: Intent) {
        // The intent is started only when some installed activity can handle it. Otherwise
        // startActivity would throw ActivityNotFoundException, and here the click just does
        // nothing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only once the binding exists. Each listener calls the presenter,
        // so the presenter must be available by this point.
        setListeners()
    }

    /**
     * The component is built once from the application component and this fragment. Passing the
     * fragment lets the graph provide it, for example to SettingsRouter's constructor.
     */
    private val component by lazy {
        DaggerSettingsComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
