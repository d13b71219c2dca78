/*
 * Opens the chosen license in the combined web view activity, started from the fragment's context.
 * The arguments are keyed by plain strings and carry the URL, the toolbar title and a flag that
 * turns the default script off. finish closes the hosting activity.
 */
package com.brilatix.modules.opensourcelicenses.router

import androidx.core.os.bundleOf

import com.brilatix.R
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity

import javax.inject.Inject

class OpenSourceLicensesRouter @Inject constructor(
    private val fragment: OpenSourceLicensesFragment
) : OpenSourceLicensesContract.Router {

    override fun openLicenseItem(item: OpenSourceLicenseEntity) {
        // requireContext throws if the fragment is not attached.
        val context = fragment.requireContext()
        CombinedWebViewActivity.navigate(
            context,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to item.licenses?.firstOrNull()?.licenseUrl?.replace(
                    HTTP_PREFIX,
                    HTTPS_PREFIX
                ),
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to fragment.requireContext().getString(
                    R.string.open_source_item_title,
                    item.project,
                    item.version
                ),
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false
            )
        )
    }

    override fun finish() {
        // If the fragment has no activity, nothing happens.
        fragment.activity?.finish()
    }

    companion object {
        private const val HTTPS_PREFIX = "https://"
        private const val HTTP_PREFIX = "http://"
    }
}
