/*
 * Screen-level helpers the UI tests share: they seed home-screen modules, start the app signed in
 * up to its main screen, and find, tap and swipe views by their text as a finger would.
 * Robolectric neither lays windows out nor runs the activities an app starts. So laidOut sizes the
 * window to a 1080 x 1920 phone before views are looked up, and awaitStarted,
 * awaitStartedForResult and launch turn the intents the app recorded into running activities.
 * Every wait goes through waitUntil, so each helper keeps pumping the main looper until its view
 * or intent appears.
 */
package com.brilatix.testing.screens

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.backend.Backend
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.testing.app
import com.brilatix.testing.signIn
import com.brilatix.testing.waitUntil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * Building uuids that addModule ties each new module to, so it shows in both buildings.
 */
const val HARBOR = "5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01"
const val RIVERSIDE = "8d3e6b10-72c4-4f5a-b8e9-2a4d9c6f1b02"

/** A phone with Bluetooth and location on, and location granted to the app. */
fun phoneWithBluetoothAndLocation() {
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}

/** Adds a module of the buildings' home screens, as the backend's traits hold them, first in order. */
fun Backend.addModule(text: String, route: String) {
    // Appends to the backend's live traits array, so the module appears the next time the app
    // loads the traits.
    area("buildings").getAsJsonArray("traits").add(JsonObject().apply {
        addProperty("uuid", UUID.randomUUID().toString())
        addProperty("type", "NATIVE")
        addProperty("name", text)
        addProperty("icon", "document")
        addProperty("text", text)
        addProperty("modal", false)
        addProperty("order", 0)
        addProperty("route", route)
        // utility_name is the route lower-cased, e.g. a route ORDER_AHEAD gives order_ahead.
        addProperty("utility_name", route.lowercase())
        add("building_uuids", JsonArray().apply { add(HARBOR); add(RIVERSIDE) })
    })
}

/** Starts the app signed in as [email] (the token kept as the app keeps it) up to the main screen. */
fun startSignedIn(backend: Backend, email: String): MainActivity {
    // The token is stored before the activity is built, so the main screen starts already signed
    // in.
    backend.signIn(email)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Allows 30 s, since the main fragment is placed only after the app's startup work.
    waitUntil(30000) { activity.supportFragmentManager.findFragmentById(R.id.fragments_container) is MainFragment }
    return activity
}

/** Taps the home screen's module [text]; returns the screen it starts (null when it opens in place). */
fun MainActivity.openModule(text: String, startsActivity: Boolean = true): Intent? {
    waitUntil(20000) { textView(text) != null }
    click(text)
    if (!startsActivity) return null
    // Skips further MainActivity starts and takes the first intent for another screen.
    return awaitStarted { it.component?.className != MainActivity::class.java.name }
}

/** Waits until a screen the test accepts is started, passing over others started meanwhile. */
fun awaitStarted(accepts: (Intent) -> Boolean): Intent {
    var found: Intent? = null
    waitUntil {
        // Drains the recorded starts one by one: each rejected intent is consumed and lost, and
        // when none is left the inner loop breaks and the wait polls again.
        while (found == null) found = (shadowOf(app).nextStartedActivity ?: break).takeIf(accepts)
        found != null
    }
    return found!!
}

/** Waits until [T] is started for a result; returns the request, which receiveResult answers. */
inline fun <reified T : Activity> Activity.awaitStartedForResult(): Intent {
    var found: Intent? = null
    waitUntil {
        while (found == null) {
            // Same draining as awaitStarted, over this activity's starts for a result, matched on
            // class name; the intent kept is the request receiveResult answers.
            found = (shadowOf(this).nextStartedActivityForResult ?: break).intent.takeIf { it.component?.className == T::class.java.name }
        }
        found != null
    }
    return found!!
}

/** Waits for the activity [T] to be started and runs it. */
inline fun <reified T : Activity> launchStarted(): T = launch(awaitStarted { it.component?.className == T::class.java.name })

@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent?): T =
    Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<T>, intent).setup().get()

/** The fragment in the activity's (or a fragment's children's) container. */
fun FragmentActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragments_container)

/**
 * The same lookup as screen(), in a fragment's own child container.
 */
fun Fragment.child(): Fragment? = childFragmentManager.findFragmentById(R.id.child_container)

/** Lays the window out at a phone's size (Robolectric draws nothing), so lists bind their rows. */
fun Activity.laidOut(): View = window.decorView.laidOut()

/**
 * Lays out the root whatever view it is called on, so the positions tap reads are window
 * coordinates.
 */
fun View.laidOut(): View = rootView.apply {
    // EXACTLY forces 1080 x 1920 px, which is a 360 x 640 dp phone at xxhdpi's factor of 3.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

private fun View.textViews(): List<TextView> = when {
    // A hidden view hides its subtree, so nothing under it is matched.
    !isShown -> emptyList()
    this is TextView -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews() }
    else -> emptyList()
}

/**
 * Needs the whole text to match and returns the first in layout order, so a partial match finds
 * nothing.
 */
fun View.textView(text: String): TextView? = textViews().firstOrNull { it.text?.toString() == text }

fun Activity.textView(text: String): TextView? = laidOut().textView(text)

fun Activity.shows(text: String): Boolean = textView(text) != null

/** Taps the shown text with a finger: a touch at its middle, which the views under it handle. */
fun View.click(text: String) {
    laidOut()
    (textView(text) ?: throw AssertionError("\"$text\" is not shown")).tap()
}

/** A touch at the middle of the view, as a finger gives it. */
fun View.tap() {
    // getLocationInWindow gives the top-left corner and half the size is added, e.g. a 200 x 100
    // view at (40, 300) is touched at (140, 350).
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Dispatched at the root, so whatever lies under the point handles it, as with a real
        // touch, and a view covering the target takes the tap.
        MotionEvent.obtain(time, time, action, x, y, 0).also { rootView.dispatchTouchEvent(it) }.recycle()
    }
    // Running the looper lets click handlers posted by the views run before the caller continues.
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.click(text: String) = laidOut().click(text)

fun Activity.click(id: Int) {
    // Waits until the view is shown, then clicks it directly, with no touch hit testing.
    waitUntil { laidOut(); findViewById<View>(id)?.isShown == true }
    findViewById<View>(id).performClick()
}

/** Lets the views' animations (page turns, scrolls) run to their end. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** Drags a finger across the view by ([dx], [dy]) pixels, then lets the views settle. */
fun View.swipe(dx: Int, dy: Int) {
    laidOut()
    val at = IntArray(2).also { getLocationInWindow(it) }
    // Starts half the distance before the centre so the drag is centred on the view, e.g. dy =
    // -300 starts 150 px below the centre and ends 150 px above it.
    val x = at[0] + width / 2f - dx / 2f
    val y = at[1] + height / 2f - dy / 2f
    val time = SystemClock.uptimeMillis()
    // Twelve events 20 ms apart: a down, ten moves and an up.
    for (step in 0..11) {
        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        // Fraction of the distance covered: 0 at the down and 1 from step 10 on, so the up lands
        // where the last move did.
        val done = minOf(step, 10) / 10f
        MotionEvent.obtain(time, time + step * 20L, action, x + dx * done, y + dy * done, 0)
            .also { rootView.dispatchTouchEvent(it) }.recycle()
    }
    settle()
}

/** Scrolls the home screen's row of modules to the module [text] and taps its tile; returns the screen it starts, as [openModule]. */
fun MainActivity.openRowModule(text: String, startsActivity: Boolean = true): Intent? {
    var at = -1
    waitUntil(20000) {
        val row = findViewById<RecyclerView>(R.id.home_top_modules_list)
        // Finds the module by its text in the adapter's list rather than on screen, since its row
        // may not be bound yet.
        at = (row?.adapter as? ListAdapter<*, *>)?.currentList
            ?.indexOfFirst { (it as TraitEntity).text == text } ?: -1
        at >= 0
    }
    val row = findViewById<RecyclerView>(R.id.home_top_modules_list)
    // Brings the tile into the laid-out range so a view holder exists for it.
    row.scrollToPosition(at)
    waitUntil { laidOut(); row.findViewHolderForAdapterPosition(at) != null }
    // Clicks the tile's image view.
    row.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.image).performClick()
    if (!startsActivity) return null
    return awaitStarted { it.component?.className != MainActivity::class.java.name }
}
