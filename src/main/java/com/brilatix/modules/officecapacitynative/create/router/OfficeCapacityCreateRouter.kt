/*
 * Handles navigation for the create screen. It opens a URL in the combined web view activity,
 * passing the URL, an optional toolbar title and a default-script flag set to false. It can also
 * close the hosting activity. Both paths use requireContext or requireActivity, which throw if the
 * fragment is not attached.
 */
package com.brilatix.modules.officecapacitynative.create.router

import androidx.core.os.bundleOf
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class OfficeCapacityCreateRouter @Inject constructor(
        private val fragment: OfficeCapacityCreateFragment
) : OfficeCapacityCreateContract.Router {

    override fun openUrl(url: String, title: String?) {
        CombinedWebViewActivity.navigate(fragment.requireContext(), bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false
        ))
    }

    override fun finish() {
        // This finishes the whole hosting activity, not only this fragment.
        fragment.requireActivity().finish()
    }
}
