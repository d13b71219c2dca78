/*
 * Drives the Safety module, which hands registration and tip submission to a third-party SDK's
 * activities, against the re-seeded backend with Bluetooth and location on. Each test opens the
 * module from the home row, launches the SDK screens from the intents the module recorded, fills
 * and sends their forms, and hands results back through receiveResult. Calls are checked as
 * recorded ACTION_DIAL intents. Going back to the parent fragment runs through the back-press
 * dispatcher, and after that the screen asks for registration again.
 */
package com.brilatix.zensarix.modules

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brilatix.R
import com.brilatix.backend.Backend
import com.brilatix.testing.TestBackend
import com.brilatix.testing.app
import com.brilatix.testing.screens.awaitStarted
import com.brilatix.testing.screens.awaitStartedForResult
import com.brilatix.testing.screens.click
import com.brilatix.testing.screens.launch
import com.brilatix.testing.screens.launchStarted
import com.brilatix.testing.screens.openRowModule
import com.brilatix.testing.screens.phoneWithBluetoothAndLocation
import com.brilatix.testing.screens.screen
import com.brilatix.testing.screens.shows
import com.brilatix.testing.screens.startSignedIn
import com.brilatix.testing.waitUntil
import com.brilatix.zensarix.modules.emergencyoptions.view.EmergencyOptionsFragment
import com.brilatix.zensarix.modules.parent.view.ZensarixParentFragment
import com.brilatix.zensarix.modules.reportincident.view.ReportIncidentFragment
import com.dorralio.livesafesdk.login.RegisterUserActivity
import com.dorralio.livesafesdk.tip.SubmitTipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ZensarixTest {

    private lateinit var backend: Backend

    /** The shipped build (its manifest carries the safety SDK's key and secret), on a phone with location granted. */
    @Before
    fun phone() {
        backend = TestBackend.fresh()
        phoneWithBluetoothAndLocation()
    }

    /**
     * Collects this view and every descendant of the type, parent first, in child order; unlike
     * the shown-only walks it includes hidden views.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: emptyList())

    /** Fills the SDK screen's fields in order and taps its button. */
    private fun Activity.fillAndSend(vararg values: String) {
        // Pairs fields with values in layout order; zip stops at the shorter list, so extra fields
        // stay empty.
        window.decorView.all(EditText::class.java).zip(values).forEach { (field, value) -> field.setText(value) }
        // single() fails unless the screen has exactly one button.
        window.decorView.all(Button::class.java).single().performClick()
    }

    /** The SDK's registration, which the screen asks for once its session is set up; a registered user passes at once. */
    private fun ZensarixActivity.register(vararg form: String) {
        val request = awaitStartedForResult<RegisterUserActivity>()
        val registration = launch<RegisterUserActivity>(request)
        // With no values, the screen is expected to finish by itself.
        if (form.isNotEmpty()) registration.fillAndSend(*form)
        // Finishing is checked before the result is passed on, since receiveResult forwards only
        // what the SDK screen set.
        assertTrue(registration.isFinishing)
        // Only the result code is passed back; the data intent is null.
        shadowOf(this).receiveResult(request, shadowOf(registration).resultCode, null)
    }

    private fun ZensarixActivity.back(to: Class<*>) {
        onBackPressedDispatcher.onBackPressed()
        // Waits for the fragment and its view, so the clicks that follow find the parent's rows.
        waitUntil { to.isInstance(screen()) && screen()!!.view != null }
    }

    /**
     * Consumes recorded starts up to the first dial intent and returns the part of its data after
     * the scheme.
     */
    private fun dialled(): String? = awaitStarted { it.action == Intent.ACTION_DIAL }.data?.schemeSpecificPart

    @Test
    fun theUserRegistersCallsForHelpAndReportsAnIncidentThatThenShowsInTheReports() {
        val activity = launch<ZensarixActivity>(startSignedIn(backend, "jane@example.com").openRowModule("Safety"))
        activity.register("Jane", "Doe", "jane@example.com", "+16175550100")

        activity.click(R.id.emergency_options_title)
        waitUntil { activity.screen() is EmergencyOptionsFragment }
        activity.click(R.id.emergency_options_action)
        // The emergency number comes from the app's string resources.
        assertEquals(app.getString(R.string.emergency_options_number), dialled())

        activity.back(ZensarixParentFragment::class.java)
        // Returning to the parent brings another registration request; with no form it passes at
        // once.
        activity.register()
        activity.click(R.id.report_incident_title)
        waitUntil { activity.screen() is ReportIncidentFragment && activity.shows("Theft") }
        activity.click(R.id.call_security)
        // The security number is compared with a fixed value rather than a resource.
        assertEquals("+16175550142", dialled())
        activity.click("Theft")
        // The incident's tip screen is launched from its recorded intent and sent with the
        // description.
        launchStarted<SubmitTipActivity>().fillAndSend("Bike stolen from the rack at door 3")

        activity.back(ZensarixParentFragment::class.java)
        activity.register()
        // The reports entry is found by its resource text.
        activity.click(app.getString(R.string.my_reports))
        waitUntil { activity.shows("Bike stolen from the rack at door 3") }
        assertTrue(activity.shows("Theft"))
    }

    @Test
    fun aBuildingWithoutASafetyOrganizationSaysSoAndTheScreenCloses() {
        // Omar's building, Riverside, has no safety organization.
        val activity = launch<ZensarixActivity>(startSignedIn(backend, "omar@bluefin.test").openRowModule("Safety"))
        var notFound: AlertDialog? = null
        waitUntil {
            // Checks every shown AlertDialog and takes one still showing with the Warning title;
            // dismissed dialogs stay in the list, hence isShowing.
            notFound = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
                .firstOrNull { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == "Warning" }
            notFound != null
        }
        // The neutral button dismisses the warning, after which the screen must close.
        notFound!!.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()

        waitUntil { activity.isFinishing }
        // Drains every start for a result and requires that none was registration, so the screen
        // closed without asking for it.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .none { it.intent.component?.className == RegisterUserActivity::class.java.name })
    }
}
