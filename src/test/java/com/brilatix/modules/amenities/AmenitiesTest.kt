/*
 * Robolectric tests for the amenities screen, run against the stub backend held by SignedIn.
 * amenities() opens the screen the way the app does: it records the intent that
 * AmenitiesActivity.navigate starts and builds the activity from that same intent, so the screen
 * gets exactly the extras navigate put there. One test follows a category row into its details
 * fragment and checks the click tracking and the booking link. The other appends categories built
 * by category() to the backend before the screen opens, because the first page is fetched as soon
 * as the screen opens.
 */
package com.brilatix.modules.amenities

import android.app.Activity
import androidx.core.os.bundleOf
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.amenities.view.AmenitiesFragment
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.findText
import com.brilatix.modules.main.list
import com.brilatix.modules.main.tap
import com.brilatix.modules.main.tracked
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.testing.waitUntil
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedIn.TALL)
class AmenitiesTest {

    /** Opens the amenities the way a module tile does. */
    private fun amenities(): AmenitiesActivity {
        // A bare Activity serves only as a context whose started intents the Robolectric shadow
        // records, so navigate can run without a real caller screen.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        AmenitiesActivity.navigate(opener, bundleOf("title" to "Amenities"))
        // nextStartedActivity consumes the recorded intent, so each call of amenities() builds its
        // screen from its own navigate call.
        return Robolectric.buildActivity(AmenitiesActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
    }

    /**
     * The weight drives the uuid, the name and the ordering field, so weights 10 until 32 give the
     * distinct uuids cat-10 to cat-31; each category is tied to HARBOR and holds one amenity.
     */
    private fun category(name: String, weight: Int) = JsonParser.parseString(
        """{"category_uuid":"cat-$weight","category_name":"$name","category_weight":$weight,"building_uuids":["$HARBOR"],
           "amenities":[{"amenity_uuid":"amenity-$weight","amenity_name":"Amenity $weight","amenity_weight":1}]}"""
    )

    @Test
    fun amenitiesListByCategoryAndOpenTheirDetails() {
        SignedIn.janeAtHome()
        val activity = amenities()
        val root = activity.window.decorView
        waitUntil { root.findText("Fitness Center") != null }
        assertEquals("Amenities", activity.title)
        for (text in listOf("Fitness", "Meeting Spaces", "Conference Center", "Services")) assertEquals(text, root.findText(text)?.text)

        root.tap("Fitness Center")
        // The details fragment is added only after the tap is handled, so the test polls until it
        // appears.
        waitUntil { activity.supportFragmentManager.fragments.any { it is AmenityDetailsFragment } }
        val details = activity.supportFragmentManager.fragments.filterIsInstance<AmenityDetailsFragment>().single()
        waitUntil { details.binding.actionButton.isShown }
        assertEquals("Open 6am to 10pm, level 2.", details.binding.description.text.toString())
        // single() also proves the click was tracked exactly once, with the post uuid read from
        // the tracked event's JSON.
        assertEquals("b1c2d3e4-0001-4f5a-9b0c-1d2e3f4a5b71", SignedIn.backend.tracked("AMENITY_POST_CLICKED").single().get("amenity_post_uuid").asString)
        details.binding.actionButton.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CombinedWebViewActivity::class.java.name, started.component?.className)
        // The URL is read from the extra that the booking button put on the web view intent.
        assertEquals("https://www.example.com/book/gym", started.getStringExtra("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD"))
    }

    @Test
    fun pagingLoadsTheNextPageAndStopsAtTheEnd() {
        SignedIn.janeAtHome()
        val categories = SignedIn.backend.list("amenities", "categories")
        (10 until 32).forEach { categories.add(category("Category $it", it)) }
        val activity = amenities()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<AmenitiesFragment>().single().binding.recyclerView
        // A page holds 20 categories.
        waitUntil { list.adapter?.itemCount == 20 }
        // Scrolling far past the end reaches the last row, which is what asks for the next page.
        list.scrollBy(0, 100000)
        waitUntil { list.adapter?.itemCount == 25 }

        // Past the last page the app asks no more: a category added now is not fetched.
        categories.add(category("Late", 99))
        // Because the second page held fewer than 20 items, it marked the end; both scrolls must
        // then fetch nothing.
        list.scrollBy(0, 100000)
        list.scrollBy(0, 100000)
        // There is no event to wait for when no request is made, so the test simply lets one
        // second pass before checking the count.
        val end = System.currentTimeMillis() + 1000
        waitUntil { System.currentTimeMillis() > end }
        assertEquals(25, list.adapter?.itemCount)
        assertNull(activity.window.decorView.findText("Late"))
    }

    companion object {
        /**
         * Building uuid placed in building_uuids of every category that category() builds.
         */
        const val HARBOR = "5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01"
    }
}
