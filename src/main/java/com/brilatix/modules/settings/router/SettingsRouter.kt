/*
 * Turns the settings screen's navigation requests into screen changes, with the injected
 * SettingsFragment serving as the host for fragment transactions, string lookups and the current
 * activity. Update-password and open-source licenses are pushed as fragments onto the back stack.
 * Terms, privacy, request-data and delete-account all go through openUrl, which launches
 * CombinedWebViewActivity with the URL and toolbar title in a Bundle. The Salesforce entry is
 * handed to the injected listener. Most routes read fragment.activity, which is null while the
 * fragment is detached, and pass that null on unchanged.
 */
package com.brilatix.modules.settings.router

import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.core.di.SalesforceListener
import com.brilatix.modules.languagepicker.view.LanguagesActivity
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.modules.settings.view.SettingsFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class SettingsRouter @Inject constructor(
        private val fragment: SettingsFragment,
        private val salesforceListener: SalesforceListener
) : SettingsContract.Router {
    
    override fun openAuthorization() = MainActivity.navigate(fragment.activity)

    override fun openSelectLanguage() = LanguagesActivity.navigate(fragment.activity)

    override fun openUpdatePassword() = fragment.navigateToFragment(UpdatePasswordFragment.getInstance(), addToBackStack = true)

    override fun openTermsService() {
        val termsUrl = fragment.getString(R.string.terms_conditions_url)
        val termsTitle = fragment.getString(R.string.settings_Terms_Of_Service)
        openUrl(termsUrl, termsTitle)
    }

    override fun openPrivacyPolicy() {
        val privacyUrl = fragment.getString(R.string.privacy_policy_url)
        val privacyTitle = fragment.getString(R.string.settings_Privacy_Policy)
        openUrl(privacyUrl, privacyTitle)
    }

    override fun openOssLicenses() = fragment.navigateToFragment(OpenSourceLicensesFragment.getInstance(), addToBackStack = true)

    override fun openRequestYourData(url: String, title: String) = openUrl(url, title)

    override fun openDeleteAccountWebPage(url: String, title: String) = openUrl(url, title)

    /**
     * The bundle keys are plain string literals rather than referenced constants, so a URL or
     * title only arrives if these strings equal the keys the receiving screen looks up.
     */
    private fun openUrl(url: String, title: String) = CombinedWebViewActivity.navigate(fragment.activity, bundleOf(
        "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
        "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title
    ))

    override fun goToSalesforceMiniapp(url: String, title: String?) {
        // This route uses requireContext, which throws IllegalStateException when the fragment is
        // not attached, whereas the other routes pass a possibly null activity.
        salesforceListener.openSalesforceMiniapp(fragment.requireContext(), url, title)
    }

    override fun finish() {
        // Does nothing when the fragment has no activity.
        fragment.activity?.finish()
    }
}
