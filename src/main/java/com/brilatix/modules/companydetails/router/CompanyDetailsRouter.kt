/*
 * Navigates from the company details fragment by opening an action URL in a web view activity
 * through a bundle; finish closes the fragment's host activity.
 */
package com.brilatix.modules.companydetails.router

import androidx.core.os.bundleOf
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class CompanyDetailsRouter @Inject constructor(
        private val fragment: CompanyDetailsFragment
) : CompanyDetailsContract.Router {
    override fun openAction(url: String) {
        val bundle = bundleOf()
        bundle.putString("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD", url)

        CombinedWebViewActivity.navigate(fragment.activity, bundle)
    }

    override fun finish() {
        // When the fragment is detached, activity is null and the call does nothing.
        fragment.activity?.finish()
    }
}
