package com.brilatix.modules.spotlight

import android.view.View
import com.brilatix.R
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.view.ArticleViewActivity
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.currentTab
import com.brilatix.modules.main.findText
import com.brilatix.modules.main.tap
import com.brilatix.modules.main.tracked
import com.brilatix.modules.spotlight.view.SpotlightFragment
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        main.binding.bottomNavView.findViewById<View>(R.id.bottom_nav_spotlight).performClick()
        waitUntil { main.currentTab is SpotlightFragment }
        val spotlight = main.currentTab as SpotlightFragment
        val view = spotlight.requireView()
        waitUntil { view.findText("Join the Breakfast") != null }
        assertEquals("Building Guide", spotlight.binding.collapsing.title)
        for (text in listOf("What's On", "Spring Networking Breakfast", "Building News")) assertEquals(text, view.findText(text)?.text)
        // Only flagged content is in the spotlight.
        assertNull(view.findText("Yoga on the Roof"))

        view.tap("Join the Breakfast")
        waitUntil { shadowOf(main.requireActivity()).peekNextStartedActivity() != null }
        val started = shadowOf(main.requireActivity()).nextStartedActivity
        assertEquals(ArticleViewActivity::class.java.name, started.component?.className)
        assertEquals("post", (started.getSerializableExtra(ArticleViewActivity.ARTICLE_ENTITY) as CategoryInfoEntity).type)
        assertEquals("Post", SignedIn.backend.tracked("CONTENT_CLICKED").single().get("content_type").asString)
    }
}
