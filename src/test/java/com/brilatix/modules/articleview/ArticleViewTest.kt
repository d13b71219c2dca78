/*
 * Tests for the article screen with the three content types: post, offer and event_post.
 * openArticle starts ArticleViewActivity through its navigate method from a throwaway Activity and
 * returns the screen's single ArticleViewFragment. The title extension reads the shown title, and
 * tests wait on it because content loads asynchronously. Other test files reuse both helpers and
 * the uuid constants.
 */
package com.brilatix.modules.articleview

import android.app.Activity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.view.ArticleViewActivity
import com.brilatix.modules.articleview.view.ArticleViewFragment
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.tracked
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opens the article screen for this content the way the app's screens do (ArticleViewActivity.navigate). */
fun openArticle(type: String, uuid: String): ArticleViewFragment {
    // The bare Activity only captures the intent that navigate starts.
    val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
    ArticleViewActivity.navigate(opener, CategoryInfoEntity(uuid, type))
    val activity = Robolectric.buildActivity(ArticleViewActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
    // single() fails if the activity hosts no ArticleViewFragment or more than one.
    return activity.supportFragmentManager.fragments.filterIsInstance<ArticleViewFragment>().single()
}

/**
 * Reads the text view itself, so it stays empty until the article has loaded.
 */
val ArticleViewFragment.title: String get() = binding.contentArticleView.title.text.toString()

@RunWith(RobolectricTestRunner::class)
class ArticleViewTest {

    @Test
    fun postOfferAndEventArticlesShowTheirContentAndAreTracked() {
        SignedIn.janeAtHome()
        val post = openArticle("post", JOIN_THE_BREAKFAST)
        waitUntil { post.title == "Join the Breakfast" }
        assertEquals("Sign up for the spring networking breakfast.", post.binding.contentArticleView.description.text.toString())
        // A post has no date and place: no calendar or map block.
        assertFalse(post.binding.contentArticleView.dateAddressBlock.root.isShown)
        val offer = openArticle("offer", FREE_COFFEE)
        waitUntil { offer.title == "Free Coffee Friday" }
        // The offer has no call to action: no button.
        assertFalse(offer.binding.actionButton.isShown)
        val event = openArticle("event_post", YOGA)
        waitUntil { event.title == "Yoga on the Roof" }
        assertTrue(event.binding.contentArticleView.dateAddressBlock.root.isShown)
        // View events are tracked in the order the articles were opened; the expected list shows
        // that post, offer and event_post are reported as Post, Deal and Event.
        assertEquals(listOf("Post", "Deal", "Event"), SignedIn.backend.tracked("CONTENT_VIEWED").map { it.get("content_type").asString })

        // The post is attached to an event: its button opens that event.
        assertEquals("Spring Networking Breakfast", post.binding.actionButton.text.toString())
        post.binding.actionButton.performClick()
        // The event screen may be started after the click returns; peeking leaves the intent in
        // place for the next line to consume.
        waitUntil { shadowOf(post.requireActivity()).peekNextStartedActivity() != null }
        // The target comes from the serializable entity under ARTICLE_ENTITY, the same extra type
        // that openArticle passes through navigate.
        val opened = shadowOf(post.requireActivity()).nextStartedActivity.getSerializableExtra(ArticleViewActivity.ARTICLE_ENTITY) as CategoryInfoEntity
        assertEquals(BREAKFAST to "event_post", opened.uuid to opened.type)
    }

    companion object {
        /**
         * Content uuids from the backend fixture; YOGA is also used by the RSVP tests.
         */
        const val JOIN_THE_BREAKFAST = "e1f2a3b4-0003-4c5d-8e0f-2a3b4c5d6ea3"
        const val FREE_COFFEE = "d1e2f3a4-0001-4b5c-9d0e-1f2a3b4c5d91"
        const val YOGA = "c1d2e3f4-0002-4a5b-8c9d-0e1f2a3b4c82"
        const val BREAKFAST = "c1d2e3f4-0001-4a5b-8c9d-0e1f2a3b4c81"
    }
}
