/*
 * Tests for the discover tab: the full list, filtering by content type, content kept across
 * launches, and a home category's see-more link. discover() opens the tab and waits for the six
 * fixture items. filter() drives FiltersActivity and passes its result back to the discover
 * activity through the Robolectric shadow, since the result is not delivered between these
 * activities on its own. tick opens a filter group and taps its options by text.
 */
package com.brilatix.modules.discover

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilatix.R
import com.brilatix.modules.discover.adapter.DiscoverArticleAdapter
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.filters.view.FiltersActivity
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.openTab
import com.brilatix.modules.main.currentTab
import com.brilatix.modules.main.findText
import com.brilatix.modules.main.list
import com.brilatix.modules.main.tap
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.testing.waitUntil
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Opens the discover tab and waits for the building's content. */
fun MainFragment.discover(): DiscoverFragment {
    // Waiting for at least six items means the building's content has arrived.
    return openTab<DiscoverFragment>(R.id.bottom_nav_discover).also { d -> waitUntil { d.shown().size >= 6 } }
}

/** Titles of the items the discover list shows. */
fun DiscoverFragment.shown(): List<String?> =
    if (binding.recyclerView.isShown) (binding.recyclerView.adapter as DiscoverArticleAdapter).currentList.map { it.title } else emptyList()

/** Opens the filters from discover, lets [choose] work on them, and hands their result back to discover as Android does. */
fun DiscoverFragment.filter(choose: (FiltersActivity) -> Unit) {
    binding.filter.performClick()
    val opener = shadowOf(requireActivity())
    // The filter click starts FiltersActivity for a result; this call consumes that request.
    val request = opener.nextStartedActivityForResult
    val filters = Robolectric.buildActivity(FiltersActivity::class.java, request.intent).setup().get()
    choose(filters)
    // choose must end by finishing the filters, for example through apply; otherwise no result is
    // set.
    assertEquals(true, filters.isFinishing)
    // Hands the filters' result code and intent to the discover screen as the answer to its
    // request.
    opener.receiveResult(request.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
}

/** Ticks the options [names] of the filter group [group] (opening the group first). */
fun FiltersActivity.tick(group: String, vararg names: String) {
    val root = window.decorView
    // The group header may appear only after the filters load.
    waitUntil { root.findText(group) != null }
    root.tap(group)
    for (name in names) {
        // Options appear only after their group has been opened.
        waitUntil { root.findText(name) != null }
        root.tap(name)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedIn.TALL)
class DiscoverTest {

    @Test
    fun discoverListsAllContentAndFiltersItByContentType() {
        val discover = SignedIn.main().discover()
        assertEquals(
            setOf("Spring Networking Breakfast", "Yoga on the Roof", "Free Coffee Friday", "Welcome to Harbor Point", "Elevator Maintenance", "Join the Breakfast"),
            discover.shown().toSet()
        )
        discover.filter {
            it.tick("Content types", "Events")
            it.findViewById<View>(R.id.apply).performClick()
        }
        // The Events filter leaves two items.
        waitUntil { discover.shown().size == 2 }
        assertEquals(setOf("Spring Networking Breakfast", "Yoga on the Roof"), discover.shown().toSet())
        assertEquals("Events", discover.binding.filtersName.text.toString())

        // Resetting the filter brings back all six items.
        discover.binding.resetFilter.performClick()
        waitUntil { discover.shown().size == 6 }
    }

    @Test
    fun discoverShowsTheContentAgainOnTheNextLaunch() {
        // The first launch leaves the content it loaded in the app's database, as on a phone.
        SignedIn.main().discover()
        // With freshInstall false, the data from the first launch is kept; discover() passing its
        // wait for six items is the whole check.
        SignedIn.main(freshInstall = false).discover()
    }

    @Test
    fun seeMoreOfAHomeCategoryShowsThatCategoryInDiscover() {
        // A fourth post in "Building News" makes the home screen offer "see more" for it.
        val main = SignedIn.main { backend ->
            backend.list("content", "posts").map { it.asJsonObject }.single { it.get("title").asString == "Welcome to Riverside" }
                .getAsJsonArray("building_uuids").add(JsonPrimitive("5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01"))
        }
        waitUntil { main.currentTab is HomeFragment }
        // The wait above ensures the current tab is set, so !! cannot fail here.
        val sections = main.currentTab!!.requireView().findViewById<ViewGroup>(R.id.articles_sections_list)
        waitUntil { (0 until sections.childCount).any { sections.getChildAt(it).findViewById<TextView>(R.id.title).text == "Building News" } }
        val row = (0 until sections.childCount).map { sections.getChildAt(it) }.single { it.findViewById<TextView>(R.id.title).text == "Building News" }
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.view_all).visibility)
        row.findViewById<View>(R.id.view_all).performClick()

        waitUntil { main.currentTab is DiscoverFragment }
        val discover = main.currentTab as DiscoverFragment
        // Building News now holds four posts, all of which discover shows under that filter.
        waitUntil { discover.shown().size == 4 }
        assertEquals(
            setOf("Welcome to Harbor Point", "Elevator Maintenance", "Join the Breakfast", "Welcome to Riverside"),
            discover.shown().toSet()
        )
        assertEquals("Building News", discover.binding.filtersName.text.toString())
    }
}
