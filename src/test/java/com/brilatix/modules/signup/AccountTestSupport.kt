/*
 * Shared Robolectric helpers for the account flows. screen() and await() read the fragment in the
 * container, and await() polls for up to 30 seconds until a fragment of the wanted type has a
 * view. The find, click and type helpers then act on that view. Backend.mailedCode reads codes
 * from the test backend's signup outbox, and startedIntent and launched turn an intent the app
 * asked for into a running activity. pickBuilding and enterName script two sign-up steps in order
 * on a SignUpActivity.
 */
package com.brilatix.modules.signup

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brilatix.R
import com.brilatix.backend.Backend
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.testing.app
import com.brilatix.testing.waitUntil
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.building.view.SelectBuildingFragment
import com.brilatix.modules.signup.building.view.SignUpActivity
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/* Helpers of the sign-up, SSO, password reset and server choice tests. */

fun FragmentActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragments_container)

/** Waits until the activity shows a screen of type [T] and gives it. */
inline fun <reified T : Fragment> FragmentActivity.await(): T {
    // Waiting for the view as well avoids returning a fragment that is added but has not created
    // its view, which would make find throw.
    waitUntil(30000) { screen() is T && screen()!!.view != null }
    // The cast holds because the condition just confirmed that screen() is T.
    return screen() as T
}

/** Waits until no request of the screen keeps the progress overlay up. */
fun FragmentActivity.settle() = waitUntil { !(this as FragmentNavigator).isActivityProgressShown() }

/**
 * requireView throws when the fragment has no view, so callers await the screen first.
 */
fun <V : View> Fragment.find(id: Int): V = requireView().findViewById(id)

fun Fragment.click(id: Int) = find<View>(id).performClick()

fun Fragment.type(id: Int, text: String) = find<EditText>(id).setText(text)

/** Types the code into the cells of the screen's code view, one digit a cell. */
fun Fragment.enterCode(code: String) {
    // Cell i gets digit i. A code longer than the number of cells makes getChildAt return null,
    // and the cast to EditText then throws.
    val cells = find<ViewGroup>(R.id.code_view)
    code.forEachIndexed { i, digit -> (cells.getChildAt(i) as EditText).setText(digit.toString()) }
}

/** The code last mailed to [email] of this kind ("verification" or "password_reset"). */
fun Backend.mailedCode(email: String, kind: String): String =
    area("signup").getAsJsonArray("outbox").map { it.asJsonObject }
        .last { it["to"].asString == email && it["kind"].asString == kind }["code"].asString

/** The next started activity of this class (others started meanwhile are skipped). */
fun startedIntent(type: Class<out Activity>): Intent {
    var intent: Intent? = null
    waitUntil(30000) {
        // Each poll drains the recorded started intents until one names the wanted class. Intents
        // that do not match are consumed, so a later call cannot see them.
        intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
        intent != null
    }
    // Non-null here, because the wait ends only once the predicate has set intent.
    return intent!!
}

/** Starts the activity the app last asked for, of this class, as the system would. */
fun <A : Activity> launched(type: Class<A>): A = Robolectric.buildActivity(type, startedIntent(type)).setup().get()

/** Picks the building at this spinner row (row 0 is the hint) and goes on. */
fun SignUpActivity.pickBuilding(row: Int) {
    // Waits for the building screen first so the spinner exists.
    val screen = await<SelectBuildingFragment>()
    val spinner = screen.find<Spinner>(R.id.buildings_spinner)
    // Spinner rows arrive asynchronously, and selecting a row that does not exist yet would have
    // no effect.
    waitUntil { spinner.count > row }
    spinner.setSelection(row)
    // Next becomes enabled only after the selection has been handled.
    waitUntil { screen.find<View>(R.id.next).isEnabled }
    screen.click(R.id.next)
}

/** Names the account "Lee Park"; a blank last name keeps Next disabled. */
fun SignUpActivity.enterName() {
    val screen = await<CreateAccountFragment>()
    screen.type(R.id.first_name_input, "Lee")
    // Set before the real last name so the assertion sees the blank state.
    screen.type(R.id.last_name_input, "  ")
    assertFalse(screen.find<View>(R.id.next).isEnabled)
    screen.type(R.id.last_name_input, "Park")
    screen.click(R.id.next)
}
