/*
 * Leaves the amenity details screen: finish closes the fragment's host activity, and openAction
 * starts the combined web view activity with the URL and a script flag in its argument bundle.
 */
package com.brilatix.modules.amenitydetails.router

import androidx.core.os.bundleOf
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

internal class AmenityDetailsRouter @Inject constructor(
    private val fragment: AmenityDetailsFragment
) : AmenityDetailsContract.Router {

    override fun finish() {
        // Does nothing when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }

    override fun openAction(url: String) {
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                // Urls containing "revel" are loaded without the default script
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to (!url.contains("revel"))
            )
        )
    }
}
