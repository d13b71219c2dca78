/*
 * Drives the settings screen. When the view is created, it starts the proxy SDK and loads
 * localized strings, then fills the header with the version, the stored farm and the stored
 * language from SharedPreferences. Most click handlers only forward to the router, while logout,
 * cache clearing and account deletion run RxJava flows. The view is held only between bindView and
 * unbindView, and every view call uses a null-safe call, so results that arrive after unbinding
 * are dropped.
 */
package com.brilatix.modules.settings.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Patterns

import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager
import com.brilatix.mobileaccess.modules.proxy.ProxySDKResponse
import com.brilatix.mobileaccess.modules.proxy.ProxySdkResponseListener
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.dallanex.kastlecontroller.DallanexInterface

import javax.inject.Inject

import kotlin.io.deleteRecursively

import timber.log.Timber

class SettingsPresenter @Inject constructor(
        private val context: Context,
        private val router: SettingsContract.Router,
        private val authRepository: AuthRepository,
        private val userInfoRepository: UserInfoRepository,
        private val sharedPreferences: SharedPreferences,
        private val proxySdkManager: ProxySdkManager,
        private val localizationProvider: LocalizedStringsProvider,
        private val macManager: MACInterface,
        private val tokenProvider: TokenProvider,
        private val dallanexSdk: DallanexInterface,
        private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider
) : SettingsContract.Presenter {

    /**
     * Null before bindView, after unbindView, or when the bound view does not implement
     * SettingsContract.View, because bindView casts with as?.
     */
    private var view: SettingsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? SettingsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // Each onViewCreated call starts the proxy SDK before requesting localization.
        proxySdkManager.startup(OnViewCreatedListener())
        loadLocalization(view?.getLocalizationKeys())
    }

    /**
     * A null key list skips everything, so no header, farm or language is set. Otherwise every
     * header field is filled inside the provider callback, because the farm and version labels are
     * built from entries of the localized map.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
                setSelectedFarmDescription(it)
                // The version header is the localized "Version" entry, a space, then the
                // app-version resource formatted with two fixed arguments.
                view?.setHeaderVersion("${it["Version"]} " +
                        context.getString(
                                R.string.header_hqo_app_version,
                                "21.12.15",
                                1640121422))
                loadLanguage()
            }
        }
    }

    /**
     * Reads the farm stored as JSON under "selected_farm" and parses it with Gson, so no stored
     * value gives a null entity. Malformed JSON makes Gson throw inside the localization callback.
     */
    private fun setSelectedFarmDescription(it: Map<String, String>) {
        val selectedFarmJson = sharedPreferences.getString("selected_farm", null)
        val farmEntity = if (selectedFarmJson == null) {
            null
        } else {
            Gson().fromJson(selectedFarmJson, FarmEntity::class.java)
        }

        val farmDescription = farmEntity?.description

        // A missing or blank description hides the farm label. Otherwise the label is the
        // "Farm_Selected" prefix plus the description: prefix "Farm:" and description "North" give
        // "Farm: North".
        if (farmDescription.isNullOrBlank()) {
            view?.setFarmSelectedVisible(false)
        } else {
            val farmLabelText = "${it["Farm_Selected"]} $farmDescription"
            view?.setHeaderFarm(farmLabelText)
        }
    }

    private fun loadLanguage() {
        val selectedLanguage = sharedPreferences.getSelectedLanguage()

        // Nothing reaches the view when no language is stored.
        selectedLanguage?.let { view?.setSelectedLanguage(it) }
    }

    override fun handleSelectLanguageClick() {
        router.openSelectLanguage()
    }

    override fun handleTermsClick() {
        router.openTermsService()
    }

    override fun handlePrivacyPolicyClick() {
        router.openPrivacyPolicy()
    }

    override fun handleOpenSourceAttributionsClick() {
        router.openOssLicenses()
    }

    override fun handleUpdatePasswordClick() {
        router.openUpdatePassword()
    }

    /**
     * The proxy SDK logout is asynchronous, but the credential manager and the second SDK are
     * cleared right away, before it completes. Only a successful proxy logout deletes the cache
     * directory and starts the app logout. On failure the error is logged and the cache stays.
     */
    override fun handleClearCacheClick() {
        proxySdkManager.logout()
                .subscribe({ response ->
                    // Clear the cached data of the authenticated user, then log out
                    context.cacheDir.deleteRecursively()
                    handleLogoutClick()
                }, { e ->
                    Timber.e(e)
                })

        // Also logout from the Mobile Credential SDK
        macManager.clearActiveCredentials()

        // Also logout from Dallanex SDK
        dallanexSdk.logout()
    }

    /**
     * On success, the user, token and SSO flag are cleared before routing to authorization. On
     * error the failure is only logged and the screen does not change.
     */
    override fun handleLogoutClick() {
        authRepository.logout()
                .withDefaultProgressObserver(view)
                .subscribe({
                    Timber.d("logout succeed")
                    macManager.clearUser()
                    tokenProvider.setToken("")
                    sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()

                    router.openAuthorization()
                }, {
                    Timber.e(it, "logout error")
                })
    }

    override fun handleRequestYourDataClick(url: String, title: String) {
        router.openRequestYourData(url, title)
    }

    override fun handleDeleteAccountClick(url: String, title: String) {
        val salesforceUrl = defaultModuleCustomizationsProvider.salesforceUrl
        // All four checks must pass to open the miniapp: the preference flag, a non-blank URL, a
        // URL that Patterns.WEB_URL matches in full (matches() rejects surrounding text), and the
        // useSalesforce switch. Any failed check falls back to a support email.
        if (sharedPreferences.getBoolean("enable_salesforce_miniapp", false)
                && !salesforceUrl.isNullOrBlank()
                && Patterns.WEB_URL.matcher(salesforceUrl).matches()
                && defaultModuleCustomizationsProvider.useSalesforce) {
            router.goToSalesforceMiniapp(salesforceUrl)
        } else {
            // skipWhile drops emissions while the info is loading or has no data. Once one
            // emission passes, every later emission passes too and builds another intent.
            userInfoRepository.loadUserInfo()
                    .skipWhile { userInfo -> userInfo.status == Status.LOADING || userInfo.data == null }
                    .subscribe({ userInfo ->
                        view?.let { view ->
                            val emailIntent = Intent(Intent.ACTION_SENDTO)
                            // ACTION_SENDTO with a mailto: URI targets email apps, and the
                            // recipient, subject and body come from extras. Nothing is sent if the
                            // view is unbound when the info arrives.
                            emailIntent.data = Uri.parse("mailto:")
                            emailIntent.putExtra(Intent.EXTRA_EMAIL,
                                    arrayOf(defaultModuleCustomizationsProvider.getSupportEmail))
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                            // The body is formatted with the app name, the user's email and a
                            // fixed version string.
                            emailIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.support_details_format_logged_in,
                                    context.getString(R.string.app_name),
                                    userInfo.data?.email,
                                    "21.12.15"))
                            view.sendMailToSupport(emailIntent)
                        }
                    }, { error ->
                        Timber.e(error)
                    })
        }
    }

    /**
     * This listener is handed to proxySdkManager.startup, and its onReceived takes no action on
     * any response.
     */
    private inner class OnViewCreatedListener : ProxySdkResponseListener {
        override fun onReceived(response: ProxySDKResponse) {
        }
    }
}
