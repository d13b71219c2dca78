/*
 * Tests the Spotlight tab on a signed-in main screen with a tall screen configuration. The first
 * test waits for the content, checks titles and that unflagged content is absent, taps an item,
 * and checks both the started ArticleViewActivity intent and the tracked event. The second adds a
 * post to the backend before start and opens it with openArticle. It then checks that the post's
 * action button switches the main screen to the Spotlight tab and finishes the article activity.
 */
package com.brilatix.modules.spotlight

import com.brilatix.R
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.view.ArticleViewActivity
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.openTab
import com.brilatix.modules.main.currentTab
import com.brilatix.modules.articleview.openArticle
import com.brilatix.modules.main.findText
import com.brilatix.modules.main.list
import com.brilatix.modules.main.tap
import com.brilatix.modules.main.tracked
import com.brilatix.modules.spotlight.view.SpotlightFragment
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.google.gson.JsonParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedIn.TALL)
class SpotlightTest {

    @Test
    fun spotlightShowsTheSpotlightedContentAndOpensIt() {
        val main = SignedIn.main()
        val spotlight = main.openTab<SpotlightFragment>(R.id.bottom_nav_spotlight)
        val view = spotlight.requireView()
        // Waits on one item's text, since the content loads after the tab opens.
        waitUntil { view.findText("Join the Breakfast") != null }
        assertEquals("Building Guide", spotlight.binding.collapsing.title)
        for (text in listOf("What's On", "Spring Networking Breakfast", "Building News")) assertEquals(text, view.findText(text)?.text)
        // Only flagged content is in the spotlight.
        assertNull(view.findText("Yoga on the Roof"))

        view.tap("Join the Breakfast")
        // peek leaves the intent in place, so the next line still receives it.
        waitUntil { shadowOf(main.requireActivity()).peekNextStartedActivity() != null }
        val started = shadowOf(main.requireActivity()).nextStartedActivity
        assertEquals(ArticleViewActivity::class.java.name, started.component?.className)
        // The extra is read back as the serializable entity the screen put into the intent.
        assertEquals("post", (started.getSerializableExtra(ArticleViewActivity.ARTICLE_ENTITY) as CategoryInfoEntity).type)
        // single() also asserts that exactly one click event was tracked.
        assertEquals("Post", SignedIn.backend.tracked("CONTENT_CLICKED").single().get("content_type").asString)
    }

    @Test
    fun aPostPointingAtTheBuildingGuideOpensTheSpotlightTab() {
        // The lambda edits the backend before the main screen is built, so the post exists when
        // content loads.
        val main = SignedIn.main { backend ->
            backend.list("content", "posts").add(JsonParser.parseString(
                """{"id":509,"uuid":"$GUIDE_POST","title":"Our building guide","description":"All about the building.",
                   "attachable_type":"SecondaryContent","is_published":true,"building_uuids":["5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01"]}"""
            ))
        }
        val post = openArticle("post", GUIDE_POST)
        // Waits for both visibility and the label, since the button is filled in only after the
        // post loads.
        waitUntil { post.binding.actionButton.isShown && post.binding.actionButton.text.toString() == "Go to the building guide" }
        post.binding.actionButton.performClick()
        waitUntil { main.currentTab is SpotlightFragment }
        assertEquals(R.id.bottom_nav_spotlight, main.binding.bottomNavView.selectedItemId)
        // The article activity finishes itself once it hands navigation to the main screen.
        assertTrue(post.requireActivity().isFinishing)
    }

    companion object {
        /**
         * A fixed UUID shared by the inserted post and the openArticle call.
         */
        const val GUIDE_POST = "e1f2a3b4-0009-4c5d-8e0f-2a3b4c5d6ea9"
    }
}
