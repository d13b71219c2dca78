/*
 * Performs the office capacity screen's navigation through the injected fragment: it pushes the
 * create screen, opens a URL in the combined web view activity, or closes the host activity. Each
 * action needs the fragment attached, because requireContext and requireActivity throw otherwise.
 */
package com.brilatix.modules.officecapacitynative.router

import androidx.core.os.bundleOf
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import java.util.Date
import javax.inject.Inject

class OfficeCapacityRouter @Inject constructor(private val fragment: OfficeCapacityFragment) :
    OfficeCapacityContract.Router {

    /**
     * Adding to the back stack lets back navigation return to this fragment instead of leaving the
     * screen.
     */
    override fun goToCreateRequest(toolbarTitle: String?, date: Date) {
        fragment.navigateToFragment(
            OfficeCapacityCreateFragment.newInstance(toolbarTitle, date),
            addToBackStack = true
        )
    }

    override fun openUrl(url: String, title: String?) {
        // The keys are plain string literals, so they must match exactly what the web view reads;
        // the title may be null.
        val bundle = bundleOf("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false)
        CombinedWebViewActivity.navigate(fragment.requireContext(), bundle)
    }

    override fun finish() {
        fragment.requireActivity().finish()
    }
}
