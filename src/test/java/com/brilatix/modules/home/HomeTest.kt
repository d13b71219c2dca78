package com.brilatix.modules.home

import android.view.View
import com.brilatix.R
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.articleview.view.ArticleViewActivity
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.currentTab
import com.brilatix.modules.main.findText
import com.brilatix.modules.main.row
import com.brilatix.modules.main.tap
import com.brilatix.modules.main.tracked
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedIn.TALL)
class HomeTest {

    @Test
    fun homeShowsTheBuildingsContentAndOpensAnArticle() {
        val main = SignedIn.main()
        waitUntil { main.currentTab is HomeFragment }
        val home = main.currentTab!!.requireView()
        waitUntil { home.findText("Spring Networking Breakfast") != null }
        for (text in listOf("Amenities", "What's On", "Yoga on the Roof", "Deals", "Free Coffee Friday", "Building News", "Elevator Maintenance")) {
            assertNotNull(text, home.findText(text))
        }
        // An event that is over and another building's post are not shown.
        assertNull(home.findText("Winter Holiday Party"))
        assertNull(home.findText("Welcome to Riverside"))

        home.tap("Free Coffee Friday")
        waitUntil { shadowOf(main.requireActivity()).peekNextStartedActivity() != null }
        val started = shadowOf(main.requireActivity()).nextStartedActivity
        assertEquals(ArticleViewActivity::class.java.name, started.component?.className)
        assertEquals("offer", (started.getSerializableExtra(ArticleViewActivity.ARTICLE_ENTITY) as CategoryInfoEntity).type)
        assertEquals("Deal", SignedIn.backend.tracked("CONTENT_CLICKED").single().get("content_type").asString)
    }

    @Test
    fun aModuleTileOpensItsModuleAndIsTracked() {
        val main = SignedIn.main()
        waitUntil { main.currentTab is HomeFragment }
        val home = main.currentTab!!.requireView()
        waitUntil { home.findText("Amenities") != null }
        // A module tile reacts to taps on its image.
        home.row("Amenities").findViewById<View>(R.id.image).performClick()
        waitUntil { shadowOf(main.requireActivity()).peekNextStartedActivity() != null }
        val started = shadowOf(main.requireActivity()).nextStartedActivity
        assertEquals(AmenitiesActivity::class.java.name, started.component?.className)
        assertEquals("Amenities", started.getStringExtra("title"))
        assertEquals(AMENITIES_TRAIT, SignedIn.backend.tracked("UTILITY_BUTTON_CLICKED").single().get("utility_button_uuid").asString)
    }

    companion object {
        const val AMENITIES_TRAIT = "3c8d0f2b-6e4a-4b9c-8d7f-2a3b4c5d6e51"
    }
}
