/*
 * Routes the member profile screen: e-mail opens the e-mail screen over the profile with a post
 * built from the member, and finish closes the hosting activity.
 */
package com.brilatix.modules.communityforumpost.profile.router

import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment
import javax.inject.Inject

class CommunityForumPostProfileRouter @Inject constructor(
    private val fragment: CommunityForumPostProfileFragment
) : CommunityForumPostProfileContract.Router {

    /**
     * The profile is not tied to one post, so the e-mail screen gets a post holding only the member
     * as its sender (no post uuid, an empty subject).
     */
    override fun openEmail() {
        // May be null; the post's sender uuid and sender info are then null as well.
        val sender = fragment.getSenderEntity()
        val post = CommunityForumPostEntity(
            uuid = null,
            categoryId = null,
            senderUuid = sender?.uuid,
            subject = "",
            body = null,
            replyCount = null,
            emailedAt = null,
            createdAt = null,
            updatedAt = null,
            senderInfo = sender
        )
        // Added to the back stack, so back returns to the profile.
        fragment.navigateToFragment(CommunityForumEmailFragment.newInstance(post), addToBackStack = true)
    }

    override fun finish() {
        // A no-op when the fragment is detached from its activity.
        fragment.activity?.finish()
    }
}
