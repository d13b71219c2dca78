/*
 * Tests for the community forum list: filtering by category, paging and creating a post. openForum
 * and subjects are shared with the post tests. subjects reads the adapter's currentList rather
 * than the views, so it also sees rows that are not laid out. Tests that need more posts edit the
 * backend's JSON before opening the forum, since the first page loads when the forum opens.
 */
package com.brilatix.modules.communityforum

import android.content.DialogInterface
import com.brilatix.modules.communityforum.adapter.CommunityPostAdapter
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.profile.await
import com.brilatix.modules.profile.awaitDialog
import com.brilatix.modules.profile.clickRow
import com.brilatix.modules.profile.janeUuid
import com.brilatix.modules.profile.press
import com.brilatix.modules.profile.signedInAsJane
import com.brilatix.modules.profile.start
import com.brilatix.modules.profile.swipeUp
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opens the forum as Jane; her building is Harbor Point Tower. */
fun openForum(): CommunityForumFragment = start(CommunityForumActivity::class.java).await()

/**
 * Empty until the first page is submitted to the adapter, which is what the waits below poll on.
 */
fun CommunityForumFragment.subjects(): List<String?> =
    (binding.communityForumPostsList.adapter as CommunityPostAdapter).currentList.map { it.subject }

@RunWith(RobolectricTestRunner::class)
class CommunityForumTest {

    @Test
    fun theBuildingsPostsAreListedAndACategoryFiltersThem() {
        signedInAsJane()
        val forum = openForum()
        // Compared as a set because only the content of the list is checked, not its order.
        waitUntil { forum.subjects().toSet() == setOf("Book club on Thursdays", "Found: blue umbrella") }

        // Each category row swaps the list for only that category's posts.
        forum.binding.communityForumCategoriesList.clickRow("Lost & Found")
        waitUntil { forum.subjects() == listOf("Found: blue umbrella") }
        forum.binding.communityForumCategoriesList.clickRow("General")
        waitUntil { forum.subjects() == listOf("Book club on Thursdays") }
    }

    @Test
    fun scrollingDownLoadsTheNextPageOfPosts() {
        val backend = signedInAsJane()
        val posts = backend.area("communityforum").getAsJsonArray("posts")
        // Twenty copies of the first post (i from 10 to 29), each with its own uuid, subject and
        // creation minute, plus the 2 fixture posts make 22: a first page of 15, then 7 more.
        for (i in 10..29) posts.add(posts[0].deepCopy().asJsonObject.apply {
            addProperty("uuid", "1b2c3d4e-1000-4f5a-9b0c-5d6e7f8a9b$i")
            addProperty("subject", "Post $i")
            addProperty("created_at", "2024-04-01T10:$i:00.000Z")
        })
        val forum = openForum()
        waitUntil { forum.subjects().size == 15 }
        // The swipe is repeated on every poll until all 22 posts are listed.
        waitUntil { forum.binding.communityForumPostsList.swipeUp(); forum.subjects().size == 22 }
        assertTrue(forum.subjects().containsAll(listOf("Book club on Thursdays", "Found: blue umbrella", "Post 10", "Post 29")))
    }

    @Test
    fun aNewPostNeedsTextAndTheAcceptedTermsAndIsThenInTheList() {
        val backend = signedInAsJane()
        val forum = openForum()
        waitUntil { forum.subjects().size == 2 }
        forum.binding.createPost.performClick()
        val create = forum.requireActivity().let { it as CommunityForumActivity }.await<CommunityForumCreatePostFragment>()
        create.binding.createPostCategoryList.clickRow("Recommendations")
        assertFalse(create.binding.createPostButton.isEnabled)
        // A topic of spaces alone still leaves the button disabled; subject and topic both need
        // real text.
        create.binding.createPostTopicInput.setText("   ")
        assertFalse(create.binding.createPostButton.isEnabled)
        create.binding.createPostSubjectInput.setText("Bike racks")
        create.binding.createPostTopicInput.setText("Where can I park my bike?")
        assertTrue(create.binding.createPostButton.isEnabled)

        create.binding.createPostButton.performClick()
        // Posting first shows the terms dialog; the post count is read while it is still open.
        val terms = awaitDialog()
        val forumState = backend.area("communityforum")
        assertEquals(3, forumState.getAsJsonArray("posts").size())
        terms.press(DialogInterface.BUTTON_POSITIVE)
        // Accepting replaces the terms dialog with a new one, which is detected as a different
        // dialog instance.
        waitUntil { awaitDialog() !== terms }
        // Accepting the terms is recorded in the backend under the signed-in user's uuid.
        assertTrue(forumState.getAsJsonArray("acceptances").any { it.asJsonObject["user_uuid"].asString == backend.janeUuid() })
        // Dismissing the result dialog returns to the forum list.
        awaitDialog().press(DialogInterface.BUTTON_POSITIVE)

        val back = (forum.requireActivity() as CommunityForumActivity).await<CommunityForumFragment>()
        waitUntil { "Bike racks" in back.subjects() }
        // Three subjects: the two fixture posts and the new one.
        assertEquals(3, back.subjects().size)
    }
}
