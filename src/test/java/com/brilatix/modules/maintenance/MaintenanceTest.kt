/*
 * Tests maintenance mode on a fresh seeded backend with the MAINTENANCE_MODE flag on. The app
 * restarts MainActivity into the outage page, whose module list opens mobile access or the proxy
 * module. startedAgain performs that restart by hand: it waits for the MainActivity intent, builds
 * a new activity from it and tears the old one down. Flags are edited on the live backend objects,
 * so a change made after start is seen when the app reloads them.
 */
package com.brilatix.modules.maintenance

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.modules.main.list
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.maintenance.adapter.MaintenanceModuleAdapter
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.signup.await
import com.brilatix.modules.signup.find
import com.brilatix.testing.signIn
import com.brilatix.modules.signup.startedIntent
import com.brilatix.testing.TestBackend
import com.brilatix.testing.screens.awaitStarted
import com.brilatix.testing.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {

    /** Runs the MainActivity the app starts again (MainActivity.navigate), closing this one as the system does. */
    private fun ActivityController<MainActivity>.startedAgain(): ActivityController<MainActivity> {
        // awaitStarted gives the first started intent that names MainActivity.
        val intent = awaitStarted { it.component?.className == MainActivity::class.java.name }
        // The old controller is paused, stopped and destroyed only after the new activity is set
        // up.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { pause().stop().destroy() }
    }

    @Test
    fun maintenanceModeShowsTheOutagePageUntilTheFlagIsOffWhenTheAppComesBack() {
        val backend = TestBackend.fresh()
        // Keeping the flag object lets the test turn it off later while the app runs.
        val maintenance = backend.area("flags").getAsJsonObject("flags").getAsJsonObject("MAINTENANCE_MODE")
        maintenance.addProperty("value", true)
        backend.signIn("jane@example.com")

        val outage = Robolectric.buildActivity(MainActivity::class.java).setup().startedAgain()
        val page = outage.get().await<MaintenanceFragment>()
        // The toolbar shows the building's name once the outage page has loaded.
        waitUntil { page.find<Toolbar>(R.id.toolbar).title == "Harbor Point Tower" }
        val modules = page.find<RecyclerView>(R.id.top_modules_list)
        // The wait covers both one item in the list and a bound row for it, so the click hits a
        // real view.
        waitUntil { modules.findViewHolderForAdapterPosition(0) != null && modules.adapter!!.itemCount == 1 }
        modules.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.image).performClick()
        // The single module on the page opens mobile access.
        startedIntent(MobileAccessActivity::class.java)

        maintenance.addProperty("value", false)
        // Coming back to the foreground makes the app read the flag again; with it off, it starts
        // main once more.
        outage.pause().stop().start().resume() // the app goes to the background and comes back
        outage.startedAgain().get().await<MainFragment>()
    }

    @Test
    fun theProxyModuleOpensFromTheOutagePageAndBackShowsThePageAgain() {
        val backend = TestBackend.fresh()
        backend.area("flags").getAsJsonObject("flags").getAsJsonObject("MAINTENANCE_MODE").addProperty("value", true)
        backend.list("buildings", "traits").map { it.asJsonObject }.single { it["name"].asString == "Proxy" }
            .getAsJsonArray("building_uuids").add("5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01")
        backend.signIn("jane@example.com")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().startedAgain().get()
        val modules = activity.await<MaintenanceFragment>().find<RecyclerView>(R.id.top_modules_list)
        // The lambda recomputes the index on each call, since the list can change as data arrives.
        val proxy = { (modules.adapter as MaintenanceModuleAdapter).currentList.indexOfFirst { it.name == "Proxy" } }
        waitUntil { proxy() >= 0 && modules.findViewHolderForAdapterPosition(proxy()) != null }
        modules.findViewHolderForAdapterPosition(proxy())!!.itemView.findViewById<android.view.View>(R.id.image).performClick()
        activity.await<ProxyMobileAccessFragment>()

        activity.onBackPressedDispatcher.onBackPressed()
        val again = activity.await<MaintenanceFragment>().find<RecyclerView>(R.id.top_modules_list)
        // Back returns to the outage page, which lists both modules again.
        waitUntil { again.adapter?.itemCount == 2 }
    }
}
