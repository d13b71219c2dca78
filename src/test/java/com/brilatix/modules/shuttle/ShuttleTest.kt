/*
 * Walks the shuttle screens for signed-in users of the fake backend. The route list shows only the
 * building's routes, a route opens a pager of inbound and outbound paths, and a stop opens its
 * departures and address. The info menu item starts the route info activity. The second test signs
 * in a user of another building to reach its route, and checks that an outbound stop with no
 * departures left is labelled inactive. Helpers find the current fragment, a pager page, visible
 * texts and a list row by its text.
 */
package com.brilatix.modules.shuttle

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brilatix.R
import com.brilatix.modules.shuttle.inboundoutbound.view.InboundPathFragment
import com.brilatix.modules.shuttle.inboundoutbound.view.OutboundPathFragment
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoActivity
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.shuttle.stop.view.StopFragment
import com.brilatix.testing.signedin.signedIn
import com.brilatix.testing.visibleTexts
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShuttleTest {

    private fun open(): ShuttleActivity = Robolectric.buildActivity(ShuttleActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ShuttleActivity::class.java)).setup().get()

    private fun ShuttleActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragments_container)

    /**
     * The pager can hold several fragments, so only one whose view exists is returned; null until
     * PathsFragment is on screen.
     */
    private inline fun <reified T : Fragment> ShuttleActivity.page(): T? =
        (screen() as? PathsFragment)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull { it.view != null }

    private fun Fragment.texts() = view?.let { visibleTexts(it) }.orEmpty()

    /**
     * Searches only the rows currently laid out; first throws if none shows the text.
     */
    private fun View.row(list: Int, text: String): View = findViewById<RecyclerView>(list).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in visibleTexts(it) }
    }

    @Test
    fun aRouteOfTheBuildingShowsItsPathsStopsAStopsDeparturesAndItsInfo() {
        signedIn()
        val activity = open()
        waitUntil { "Harbor Loop" in activity.visibleTexts() }
        assertFalse("Riverside Express" in activity.visibleTexts())          // a route of another building
        activity.window.decorView.row(R.id.recycler_view, "Harbor Loop").performClick()

        waitUntil { activity.page<InboundPathFragment>()?.texts()?.contains("Harbor Point Tower") == true }
        val inbound = activity.page<InboundPathFragment>()!!
        // The filter keeps both names in on-screen order, so the equality also checks that South
        // Station comes before the tower on the inbound path.
        assertEquals(listOf("South Station", "Harbor Point Tower"), inbound.texts().filter { it == "South Station" || it == "Harbor Point Tower" })
        inbound.requireView().row(R.id.recycler_view, "South Station").performClick()

        waitUntil { (activity.screen() as? StopFragment)?.texts()?.contains("South Station (Inbound)") == true }
        // The texts are the failure message, so a missing departure shows what was on screen.
        assertTrue(activity.screen()!!.texts().toString(), activity.screen()!!.texts().any { it.startsWith("7:00") })   // the first departure
        assertTrue("South Station stop" in activity.screen()!!.texts())                                              // its address

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.screen() is PathsFragment }
        shadowOf(activity).clickMenuItem(R.id.info)
        // The info screen is only started by intent here, so it is built from that intent to check
        // its contents.
        val info = shadowOf(activity).nextStartedActivity
        val infoActivity = Robolectric.buildActivity(RouteInfoActivity::class.java, info).setup().get()
        waitUntil { "South Station to Harbor Point Tower" in infoActivity.visibleTexts() }
        assertTrue("Harbor Loop" in infoActivity.visibleTexts())
    }

    @Test
    fun aStopWithNoDeparturesLeftIsNotActiveToday() {
        signedIn("omar@bluefin.test")                                         // his building has the Riverside Express
        val activity = open()
        waitUntil { "Riverside Express" in activity.visibleTexts() }
        activity.window.decorView.row(R.id.recycler_view, "Riverside Express").performClick()
        waitUntil { activity.page<InboundPathFragment>()?.texts()?.contains("Kendall Square") == true }
        // Page 1 of the pager is the outbound path.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        waitUntil { activity.page<OutboundPathFragment>()?.texts()?.contains("Riverside Commons") == true }
        assertTrue("Not active today" in activity.page<OutboundPathFragment>()!!.texts())
    }
}
