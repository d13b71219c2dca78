/*
 * Navigates away from the create-post screen through its injected fragment, either closing the
 * host activity or starting a web view activity with the terms-of-use URL in a bundle.
 */
package com.brilatix.modules.communityforumpost.create.router

import androidx.core.os.bundleOf

import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity

import javax.inject.Inject

class CommunityForumCreatePostRouter @Inject constructor(
    private val fragment: CommunityForumCreatePostFragment
) : CommunityForumCreatePostContract.Router {

    override fun finish() {
        // requireActivity throws if the fragment is detached, whereas the nullable
        // fragment.activity is handed on below.
        fragment.requireActivity().finish()
    }

    override fun openTermsOfUse(url: String?) {
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url)
        )
    }
}
