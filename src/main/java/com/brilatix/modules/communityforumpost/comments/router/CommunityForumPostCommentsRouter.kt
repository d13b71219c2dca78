/*
 * Carries out navigation for the post comments screen. A profile opens as a fragment pushed onto
 * the back stack through the hosting fragment. The terms URL opens in a separate web view
 * activity, and finish closes the whole hosting activity.
 */
package com.brilatix.modules.communityforumpost.comments.router

import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class CommunityForumPostCommentsRouter @Inject constructor(
    private val fragment: CommunityForumPostCommentsFragment
) : CommunityForumPostCommentsContract.Router {

    /**
     * The hosting fragment must implement FragmentNavigator, or this cast throws
     * ClassCastException.
     */
    override fun openProfile(item: CommunityForumPostSenderInfoEntity?, userUuid: String?) {
        (fragment as FragmentNavigator).navigateToFragment(
                fragment = CommunityForumPostProfileFragment.newInstance(item, userUuid),
                addToBackStack = true
        )
    }

    override fun openTermsOfUse(url: String?) {
        // fragment.activity is null while the fragment is detached. The URL is passed under a
        // literal string key.
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url)
        )
    }

    override fun finish() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        fragment.requireActivity().finish()
    }
}
