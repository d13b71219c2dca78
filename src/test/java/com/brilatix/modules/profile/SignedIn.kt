/*
 * Shared helpers for the profile and settings tests. They cover a full sign-in that runs the app's
 * own start path, starting activities, and finding the fragment in fragments_container. They also
 * find and click list rows by text and press dialog buttons. Each finder waits through waitUntil,
 * so callers may ask for a screen, row or dialog before it has appeared.
 */
package com.brilatix.modules.profile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.backend.Backend
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.testing.TestBackend
import com.brilatix.testing.app
import com.brilatix.testing.signIn
import com.brilatix.testing.user
import com.brilatix.testing.visibleTexts
import com.brilatix.testing.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jane's account in the seeded backend. */
const val JANE = "jane@example.com"

/**
 * Signs Jane in the way the app keeps a session (the token through its TokenProvider, her user id in
 * its preferences) and lets the app's own start path (MainActivity, splash) fill its databases.
 */
fun signedInAsJane(): Backend {
    val backend = TestBackend.fresh().also { it.signIn(JANE) }
    // commit() writes the user id before MainActivity is built on the next line, so the start path
    // can read it.
    app.component.sharedPreferences().edit().putLong(app.getString(R.string.user_id), 1L).commit()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Returning only once the main fragment shows makes the start path's loading part of sign-in.
    waitUntil { main.screen() is MainFragment }
    return backend
}

/**
 * Without an intent, a plain explicit intent for [type] is used.
 */
fun <A : AppCompatActivity> start(type: Class<A>, intent: Intent? = null): A =
    Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()

fun AppCompatActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragments_container)

/** Waits until the activity shows a fragment of type [F] and gives it. */
inline fun <reified F : Fragment> AppCompatActivity.await(): F {
    // The fragment's view must exist, not just the fragment, so callers can use its binding.
    waitUntil { (screen() as? F)?.view != null }
    return screen() as F
}

/** The next activity the app started, as its Intent. */
fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

/** The list row that shows [text], scrolling the list to it (waiting for it to be loaded). */
fun RecyclerView.row(text: String): View {
    waitUntil {
        // When the row is not among the laid-out children, every adapter position is scrolled to
        // in turn and checked, so rows off screen are found; a null or empty adapter just retries.
        rowWith(text) != null || (0 until (adapter?.itemCount ?: 0)).any { scrollToPosition(it); waitUntil { true }; rowWith(text) != null }
    }
    // rowWith is asked again after the wait, which returns only once it has found the row.
    return rowWith(text)!!
}

fun RecyclerView.clickRow(text: String) {
    row(text).performClick()
}

fun RecyclerView.rowWith(text: String): View? =
    (0 until childCount).map { getChildAt(it) }.firstOrNull { row -> visibleTexts(row).any { text in it } }

/** Scrolls the list down by a screen, as a user's swipe does. */
fun RecyclerView.swipeUp() {
    // Scrolls 2000 pixels at once, then lets the wait loop run before returning.
    scrollBy(0, 2000)
    waitUntil { true }
}

/** The newest shown dialog, once it is there. */
fun awaitDialog(): Dialog {
    // isShowing excludes a latest dialog that has already been dismissed.
    waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog()
}

/** Clicks a button of an alert dialog; [button] is one of DialogInterface.BUTTON_*. */
fun Dialog.press(button: Int) {
    // The AndroidX and the platform AlertDialog both expose getButton, so both are handled; any
    // other dialog fails the test.
    val view: Button = when (this) {
        is androidx.appcompat.app.AlertDialog -> getButton(button)
        is android.app.AlertDialog -> getButton(button)
        else -> throw AssertionError("not an alert dialog: $this")
    }
    view.performClick()
}

/**
 * The seeded account's uuid as stored in its backend user record.
 */
fun Backend.janeUuid(): String = user(JANE)["uuid"].asString
