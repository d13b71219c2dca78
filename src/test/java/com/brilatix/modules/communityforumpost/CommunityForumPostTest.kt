/*
 * Tests for a single forum post: deleting one's own post, adding and deleting replies, emailing
 * the poster once, and opening a replier's profile. openPost goes through the shared openForum and
 * stores the hosting activity in the lateinit field, so it must run before any use of activity.
 * bodies reads the replies adapter, and forum reads a named array of the backend's forum JSON.
 * Each test checks the screen and the backend state side by side.
 */
package com.brilatix.modules.communityforumpost

import android.content.DialogInterface
import android.view.View
import com.brilatix.R
import com.brilatix.modules.communityforum.openForum
import com.brilatix.modules.communityforum.subjects
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment
import com.brilatix.modules.communityforumpost.comments.adapter.CommunityForumPostCommentsAdapter
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment
import com.brilatix.modules.profile.await
import com.brilatix.modules.profile.awaitDialog
import com.brilatix.modules.profile.clickRow
import com.brilatix.modules.profile.janeUuid
import com.brilatix.modules.profile.press
import com.brilatix.modules.profile.row
import com.brilatix.modules.profile.signedInAsJane
import com.brilatix.testing.waitUntil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityForumPostTest {

    /**
     * Uuid of the fixture post that replies and emailed records point to.
     */
    private val bookClub = "1b2c3d4e-0001-4f5a-9b0c-5d6e7f8a9bd1"
    /**
     * Recipient address expected on every email sent to the poster.
     */
    private val omar = "omar@bluefin.test"

    /**
     * Set by openPost; later awaits look for fragments in this activity.
     */
    private lateinit var activity: CommunityForumActivity

    /** Opens the forum and in it the post with this subject. */
    private fun openPost(subject: String): CommunityForumPostFragment {
        val forum = openForum()
        activity = forum.requireActivity() as CommunityForumActivity
        forum.binding.communityForumPostsList.clickRow(subject)
        val post = activity.await<CommunityForumPostFragment>()
        // The title is filled once the post has loaded.
        waitUntil { post.binding.title.text.toString() == subject }
        return post
    }

    private fun CommunityForumPostCommentsFragment.bodies() =
        (binding.communityForumRepliesList.adapter as? CommunityForumPostCommentsAdapter)?.currentList.orEmpty().map { it.body }

    private fun com.brilatix.backend.Backend.forum(name: String) =
        area("communityforum").getAsJsonArray(name).map { it.asJsonObject }

    @Test
    fun theOwnPostCanBeDeletedAndIsThenGoneFromTheList() {
        val backend = signedInAsJane()
        val post = openPost("Found: blue umbrella")
        // The signed-in user's own post shows the delete block and no contact button.
        assertTrue(post.binding.deleteLayout.isShown)
        assertFalse(post.binding.actionButton.isShown)

        post.binding.deletePost.performClick()
        // Deleting asks for confirmation, then shows a result dialog; the test waits for that
        // second instance.
        val sure = awaitDialog()
        sure.press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { awaitDialog() !== sure }
        // The post is already gone from the backend before the result dialog is dismissed.
        assertTrue(backend.forum("posts").none { it["subject"].asString == "Found: blue umbrella" })
        awaitDialog().press(DialogInterface.BUTTON_POSITIVE)
        val forum = activity.await<CommunityForumFragment>()
        waitUntil { forum.subjects() == listOf("Book club on Thursdays") }
    }

    @Test
    fun repliesAreLoadedAddedOnceTheTermsAreAcceptedAndDeleted() {
        val backend = signedInAsJane()
        val post = openPost("Book club on Thursdays")
        // Another user's post offers no delete.
        assertFalse(post.binding.deleteLayout.isShown)
        post.binding.comments.performClick()
        val comments = activity.await<CommunityForumPostCommentsFragment>()
        waitUntil { comments.bodies() == listOf("Count me in!") }

        comments.binding.createReplyInput.setText("See you there")
        comments.binding.createReplyAction.performClick()
        // Sending a reply first shows the terms dialog; accepting it lets the reply through.
        awaitDialog().press(DialogInterface.BUTTON_POSITIVE)
        // A set, because only which replies are listed is checked, not their order.
        waitUntil { comments.bodies().toSet() == setOf("Count me in!", "See you there") }
        assertTrue(backend.forum("replies").any { it["body"].asString == "See you there" && it["post_uuid"].asString == bookClub })
        assertTrue(backend.forum("acceptances").any { it["user_uuid"].asString == backend.janeUuid() })

        // The delete button is looked up inside the row that shows this reply's text.
        comments.binding.communityForumRepliesList.row("See you there").findViewById<View>(R.id.delete_reply)!!.performClick()
        waitUntil { comments.bodies() == listOf("Count me in!") }
        assertTrue(backend.forum("replies").none { it["body"].asString == "See you there" })
    }

    @Test
    fun thePosterIsEmailedFromThePostOnlyOnce() {
        val backend = signedInAsJane()
        val post = openPost("Book club on Thursdays")
        // A post by someone else shows the contact button, which opens the email form.
        assertTrue(post.binding.actionButton.isShown)
        post.binding.actionButton.performClick()
        val email = activity.await<CommunityForumEmailFragment>()
        assertEquals("Omar Haddad", email.binding.recipient.text.toString())
        // A message of spaces alone keeps send disabled.
        email.binding.messageField.setText("  ")
        assertFalse(email.binding.send.isEnabled)
        email.binding.messageField.setText("I would like to join.")
        email.binding.send.performClick()
        awaitDialog().press(DialogInterface.BUTTON_POSITIVE)
        // Sending is asynchronous; the emailed record ties the email to this post.
        waitUntil { backend.forum("emailed").any { it["post_uuid"].asString == bookClub } }
        // single() proves exactly one email went out.
        val sent = backend.forum("emails").single()
        assertEquals(omar, sent["to"].asString)
        assertEquals("I would like to join.", sent["body"].asString)
        assertTrue(sent["subject"].asString.contains("Book club on Thursdays"))

        // Reopening the same post after the result dialog shows no contact button, because the
        // post now has an emailed record.
        awaitDialog().press(DialogInterface.BUTTON_POSITIVE)
        activity.await<CommunityForumFragment>().binding.communityForumPostsList.clickRow("Book club on Thursdays")
        val again = activity.await<CommunityForumPostFragment>()
        waitUntil { again.binding.title.text.toString() == "Book club on Thursdays" }
        assertFalse(again.binding.actionButton.isShown)
    }

    @Test
    fun aRepliersProfileShowsThemAndEmailsThem() {
        val backend = signedInAsJane()
        // A reply from another sender is seeded before the post opens, so the comments load it.
        backend.area("communityforum").getAsJsonArray("replies").add(JsonObject().apply {
            addProperty("uuid", "2c3d4e5f-0003-4a6b-8c1d-6e7f8a9bace3")
            addProperty("post_uuid", bookClub)
            addProperty("sender_uuid", "9c4b6e8a-ad3f-4a5b-9c7e-2f4a6b8cad23")
            addProperty("body", "Bring a book you liked.")
            addProperty("created_at", "2024-03-03T09:00:00.000Z")
            addProperty("updated_at", "2024-03-03T09:00:00.000Z")
        })
        openPost("Book club on Thursdays").binding.comments.performClick()
        val comments = activity.await<CommunityForumPostCommentsFragment>()
        val list = comments.binding.communityForumRepliesList
        waitUntil { comments.bodies().size == 2 }
        val row = list.row("Bring a book you liked.")
        // Replies by others have no delete button.
        assertFalse(row.findViewById<View>(R.id.delete_reply)!!.isShown)
        // Tapping the reply's image opens the sender's profile.
        row.findViewById<View>(R.id.image)!!.performClick()

        val profile = activity.await<CommunityForumPostProfileFragment>()
        waitUntil { profile.binding.communityForumCompanyTitle.text.toString() == "Bluefin Legal" }
        // Only the start of the shown name is checked.
        assertTrue(profile.binding.communityForumProfileTitle.text.startsWith("Omar H"))
        profile.binding.createPostButton.performClick()
        val email = activity.await<CommunityForumEmailFragment>()
        email.binding.messageField.setText("Which book?")
        email.binding.send.performClick()
        awaitDialog().press(DialogInterface.BUTTON_POSITIVE)
        waitUntil { backend.forum("emails").any { it["to"].asString == omar && it["body"].asString == "Which book?" } }
        // The send button is disabled once the email has been sent.
        waitUntil { !email.binding.send.isEnabled }
        // An email sent from a profile adds no emailed record, unlike one sent from a post.
        assertTrue(backend.forum("emailed").isEmpty())
    }
}
