/*
 * Forum navigation, done through the fragment the router was built with. Both targets are pushed
 * onto the back stack, so back returns to the forum, and finish closes the hosting activity if
 * there is one.
 */
package com.brilatix.modules.communityforum.router

import android.view.View
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import javax.inject.Inject

class CommunityForumRouter @Inject constructor(
    private val fragment: CommunityForumFragment
) : CommunityForumContract.Router {

    override fun createPost() {
        // Opens with no shared-element transition.
        fragment.navigateToFragment(CommunityForumCreatePostFragment.newInstance(), addToBackStack = true)
    }

    override fun openPostItem(
        item: CommunityForumPostEntity,
        title: String,
        previousScreenName: String?,
        sharedElements: Map<View, String>
    ) {
        fragment.navigateToFragment(
            CommunityForumPostFragment.newInstance(item, title),
            sharedElements = sharedElements,
            addToBackStack = true
        )
    }

    override fun finish() {
        // Does nothing when the fragment is detached from its activity.
        fragment.activity?.finish()
    }
}
