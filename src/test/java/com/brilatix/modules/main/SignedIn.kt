/*
 * Shared helpers for signed-in tests. The SignedIn object seeds a TestBackend, stores the sign-in
 * and starts MainActivity. It keeps the backend and the activity controller in statics that later
 * calls such as returnToMain and tracked read. The extension functions find shown text, tap it or
 * locate its list row, and read the current tab and backend lists. main must run before
 * returnToMain, because controller is lateinit and is set only there.
 */
package com.brilatix.modules.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.backend.Backend
import com.brilatix.modules.main.adapter.TabPageAdapter
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.testing.TestBackend
import com.brilatix.testing.app
import com.brilatix.testing.loadProfile
import com.brilatix.testing.signIn
import com.brilatix.testing.waitUntil
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Test helpers of the main shell: a signed-in start the way the app stores a sign-in. */
object SignedIn {
    /** A phone tall enough for the screens' lists to show all their rows (Robolectric's default screen is small). */
    const val TALL = "w411dp-h2000dp"

    /**
     * Set by jane; reading it before jane or main has run throws.
     */
    lateinit var backend: Backend
    private lateinit var controller: ActivityController<MainActivity>

    /** The user comes back to the main screen from a screen it opened (which Robolectric does not run by itself). */
    fun returnToMain() {
        // Runs pause through resume on the same activity, the lifecycle a return from another
        // screen produces.
        controller.pause().stop().restart().start().resume()
    }

    /** Re-seeds the backend (a fresh install unless told otherwise) and stores Jane's token as the app does after a sign-in. */
    fun jane(freshInstall: Boolean = true): HqoApplication {
        // Signing in right after seeding stores the token before any activity starts.
        backend = TestBackend.fresh(freshInstall).also { it.signIn("jane@example.com") }
        return app
    }

    /** Jane signed in, with her profile and buildings loaded as the main screen loads them before a module opens. */
    fun janeAtHome(): HqoApplication = jane().also { loadProfile() }

    /** Starts the app signed in as Jane (after [prepare] changed the backend's state) and waits for the main screen (splash first, as on a phone). */
    fun main(freshInstall: Boolean = true, prepare: (Backend) -> Unit = {}): MainFragment {
        jane(freshInstall)
        // prepare runs after seeding and before the activity starts, so its edits are what the app
        // loads.
        prepare(backend)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // The longer timeout covers the splash that precedes the main screen.
        waitUntil(30000) { activity.supportFragmentManager.findFragmentById(R.id.fragments_container) is MainFragment }
        val main = activity.supportFragmentManager.findFragmentById(R.id.fragments_container) as MainFragment
        // Menu items appear only after the building's data arrives, so callers can inspect tabs at
        // once.
        waitUntil { main.binding.bottomNavView.menu.size() > 0 }
        return main
    }
}

/** The screen the main activity shows now. */
val MainFragment.screen: Fragment? get() = requireActivity().supportFragmentManager.findFragmentById(R.id.fragments_container)

/** The tab page shown now. */
val MainFragment.currentTab: Fragment? get() = (binding.viewPager.adapter as TabPageAdapter).currentFragment

/** Taps the bottom tab [id] and gives its page once it shows. */
inline fun <reified F : Fragment> MainFragment.openTab(id: Int): F {
    binding.bottomNavView.findViewById<View>(id).performClick()
    waitUntil { currentTab is F }
    return currentTab as F
}

/** The JSON array [name] of backend area [area]. */
fun Backend.list(area: String, name: String) = area(area).getAsJsonArray(name)

/** The shown TextView under this view whose text is [text], or null. */
fun View.findText(text: String): android.widget.TextView? = when {
    // Hidden views and their children are skipped, so only what the user sees can match.
    !isShown -> null
    this is android.widget.TextView && this.text?.toString() == text -> this
    // The search is depth-first over children in order, so when a text shows twice the first one
    // found wins.
    this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** Taps the shown text [text] under this view: the click goes to the nearest clickable view holding it. */
fun View.tap(text: String) {
    var view: View = findText(text) ?: throw AssertionError("\"$text\" is not shown; shown: ${com.brilatix.testing.visibleTexts(this)}")
    // The walk climbs from the text view until it reaches a clickable ancestor, or stops at the
    // top of the view tree.
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
}

/** The events the backend received of this type (TrackEventType name), their properties. */
fun Backend.tracked(type: String): List<com.google.gson.JsonObject> =
    list("track", "events").map { it.asJsonObject }.filter { it.get("event_type").asString == type }.map { it.getAsJsonObject("properties") }

/** The list row (RecyclerView item) that shows [text]. */
fun View.row(text: String): View {
    var view: View = findText(text) ?: throw AssertionError("\"$text\" is not shown")
    // The walk climbs until the direct parent is a RecyclerView, so the result is the item view
    // the adapter bound.
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}
