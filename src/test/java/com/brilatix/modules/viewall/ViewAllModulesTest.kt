/*
 * Opens the "view all building apps" list from the home tab and taps each module in turn,
 * collecting the intent each tap starts. The expected activity classes are compared in order.
 * Selected extras then show that modules sharing an activity are told apart by their arguments,
 * and that every tap was tracked. Each tap waits on peekNextStartedActivity and then consumes the
 * intent, so each collected intent belongs to the tap that caused it.
 */
package com.brilatix.modules.viewall

import android.view.View
import com.brilatix.R
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.companies.view.CompaniesFragment
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.currentTab
import com.brilatix.modules.main.findText
import com.brilatix.modules.main.screen
import com.brilatix.modules.main.tap
import com.brilatix.modules.main.tracked
import com.brilatix.modules.microfrontend.view.MicroFrontendActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.viewall.view.ViewAllModuleFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.OrderAheadActivity
import com.brilatix.testing.waitUntil
import com.brilatix.zensarix.modules.ZensarixActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedIn.TALL)
class ViewAllModulesTest {

    @Test
    fun theListOfAllModulesOpensEachModuleByItsRoute() {
        val main = SignedIn.main()
        waitUntil { main.currentTab is HomeFragment }
        // The button is on the home tab's view, which is why the test first waits for HomeFragment
        // to be current.
        main.currentTab!!.requireView().findViewById<View>(R.id.view_all_building_apps).performClick()
        waitUntil { main.screen is ViewAllModuleFragment }
        val screen = main.screen!!
        val activity = shadowOf(main.requireActivity())
        // Waits for the last module's label before tapping anything.
        waitUntil { screen.requireView().findText("Mini-app Demo") != null }

        val opened = listOf("Amenities", "Tenants", "Food & Drink", "Community Forum", "Building Rules", "Safety", "Office Attendance",
            "Shuttle", "Order Ahead", "Mini-app Demo").map { module ->
            screen.requireView().tap(module)
            waitUntil { activity.peekNextStartedActivity() != null }
            activity.nextStartedActivity
        }
        // Tenants and Food & Drink both open CompaniesActivity and are told apart by the filter
        // extra checked below.
        assertEquals(
            listOf(AmenitiesActivity::class.java, CompaniesActivity::class.java, CompaniesActivity::class.java,
                CommunityForumActivity::class.java, CombinedWebViewActivity::class.java,
                ZensarixActivity::class.java, OfficeCapacityActivity::class.java, ShuttleActivity::class.java,
                OrderAheadActivity::class.java, MicroFrontendActivity::class.java).map { it.name },
            opened.map { it.component?.className }
        )
        // Indices follow the opened list: 1 Tenants, 2 Food & Drink, 4 Building Rules, 5 Safety, 9
        // Mini-app Demo.
        assertEquals("TENANT, SERVICE", opened[1].getStringExtra(CompaniesFragment.ARGUMENT_FILTERED_TYPES))
        assertEquals("VENDOR", opened[2].getStringExtra(CompaniesFragment.ARGUMENT_FILTERED_TYPES))
        assertEquals("https://www.example.com/harbor/rules", opened[4].getStringExtra(BaseWebViewFragment.ARGUMENT_URL_TO_LOAD))
        assertEquals("Safety", opened[5].getStringExtra(ZensarixActivity.TRAIT_NAME))
        assertEquals("http://localhost:8089/mini-apps/sdk-demo", opened[9].getStringExtra(MicroFrontendActivity.URL_TO_LOAD))
        // One tracked click for each of the ten tapped modules.
        assertEquals(10, SignedIn.backend.tracked("UTILITY_BUTTON_CLICKED").size)
    }
}
