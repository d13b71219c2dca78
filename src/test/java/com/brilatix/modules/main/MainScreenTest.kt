/*
 * Checks the main shell's navigation: the bottom tabs' order and targets, a tab dropped when the
 * wallet has no balance, and the drawer's header, settings item and building switch. Each test
 * starts from SignedIn.main, which re-seeds the backend and waits for the bottom menu. prepare
 * lambdas edit the seed before the activity starts, so the shell is built from the edited data.
 */
package com.brilatix.modules.main

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.brilatix.R
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.notifications.view.NotificationsFragment
import com.brilatix.modules.reward.view.RewardFragment
import com.brilatix.modules.settings.view.SettingsActivity
import com.brilatix.modules.spotlight.view.SpotlightFragment
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedIn.TALL)
class MainScreenTest {

    @Test
    fun bottomTabsAreInTheirOrderAndEachOpensItsScreen() {
        val main = SignedIn.main()
        val menu = main.binding.bottomNavView.menu
        assertEquals(
            listOf(R.id.bottom_nav_home, R.id.bottom_nav_discover, R.id.bottom_nav_spotlight, R.id.bottom_nav_rewards, R.id.bottom_nav_notifications),
            (0 until menu.size()).map { menu.getItem(it).itemId }
        )
        // The spotlight tab is named after the building's secondary content.
        assertEquals("Building Guide", menu.findItem(R.id.bottom_nav_spotlight).title)
        // Tab switching starts only once home shows, so the first switch begins from a known page.
        waitUntil { main.currentTab is HomeFragment }
        // The list ends on home, so every tab, home included, is reached from a different tab.
        for ((id, screen) in listOf(
            R.id.bottom_nav_discover to DiscoverFragment::class.java,
            R.id.bottom_nav_spotlight to SpotlightFragment::class.java,
            R.id.bottom_nav_rewards to RewardFragment::class.java,
            R.id.bottom_nav_notifications to NotificationsFragment::class.java,
            R.id.bottom_nav_home to HomeFragment::class.java
        )) {
            // Clicking the item's view goes through the bottom bar's own listener, as a user tap
            // would.
            main.binding.bottomNavView.findViewById<View>(id).performClick()
            waitUntil { screen.isInstance(main.currentTab) }
        }
    }

    @Test
    fun aWalletWithoutBalanceGetsNoRewardsTab() {
        // A zero balance in the first wallet removes the rewards item, leaving four of the five
        // tabs.
        val main = SignedIn.main { it.list("wallet", "wallets")[0].asJsonObject.addProperty("point_balance", 0) }
        assertEquals(null, main.binding.bottomNavView.menu.findItem(R.id.bottom_nav_rewards))
        assertEquals(4, main.binding.bottomNavView.menu.size())
    }

    @Test
    fun drawerShowsTheUserAndSwitchesTheBuilding() {
        val main = SignedIn.main()
        val header = main.binding.navigationView.getHeaderView(0)
        // The header fills in from the loaded profile asynchronously.
        waitUntil { header.findViewById<TextView>(R.id.drawer_header_description).text == "Northwind Analytics" }
        assertEquals("Jane Doe", header.findViewById<TextView>(R.id.drawer_header_title).text.toString())

        main.binding.navigationView.menu.performIdentifierAction(R.id.drawer_nav_settings, 0)
        // Settings opens its own activity rather than a tab.
        assertEquals(SettingsActivity::class.java.name, shadowOf(main.requireActivity()).nextStartedActivity.component?.className)

        // Another building: the app goes through the splash again and comes back with that building's content.
        val activity = main.requireActivity() as MainActivity
        // Opening without animation lets the buildings list lay out at once.
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        waitUntil { main.binding.buildingsList.findText("Riverside Commons") != null }
        main.binding.buildingsList.tap("Riverside Commons")
        // The switch replaces the main fragment with a new instance; comparing identity tells it
        // from the old one, and the longer timeout covers the splash.
        waitUntil(30000) { activity.supportFragmentManager.findFragmentById(R.id.fragments_container).let { it is MainFragment && it !== main } }
        val next = activity.supportFragmentManager.findFragmentById(R.id.fragments_container) as MainFragment
        // Riverside Commons has no secondary content, so no spotlight tab.
        waitUntil { next.binding.bottomNavView.menu.size() > 0 }
        assertEquals(null, next.binding.bottomNavView.menu.findItem(R.id.bottom_nav_spotlight))
        waitUntil { next.currentTab?.view?.findText("Welcome to Riverside") != null }
    }
}
