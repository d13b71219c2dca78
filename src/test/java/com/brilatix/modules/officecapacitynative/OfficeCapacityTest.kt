/*
 * Tests the office capacity screens against the backend's officecapacity area, whose requests
 * array is seeded, or read back, as Gson objects. One test seeds tomorrow's approved request and
 * checks the day view. One walks the create form through arrival time, priority and agreements,
 * then checks what is stored and shown. One turns an agreement's template into plain text. The
 * current screen is the fragment in fragments_container, and a list's rows are its laid-out
 * children in order.
 */
package com.brilatix.modules.officecapacitynative

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.backend.Backend
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.testing.signedin.signedIn
import com.brilatix.testing.visibleTexts
import com.brilatix.testing.waitUntil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class OfficeCapacityTest {

    /**
     * Formatted on each read with the default locale and time zone, so it matches a date the app
     * writes in the same zone on the same day.
     */
    private val today get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    /**
     * Fixed uuids written into the seeded request as its user, company and building, so the app
     * counts it as the signed-in user's.
     */
    private val jane = "7a2f4c6e-8b1d-4e3f-9a5c-0d2e4f6a8b21"
    private val northwind = "c1a7e3f2-0d45-4b8e-a9c6-3e5f7b2d8a11"
    private val harbor = "5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01"

    /**
     * Returns the live array in the backend, so adding to it seeds data and reading it sees what
     * the app submitted.
     */
    private fun requests(backend: Backend) = backend.area("officecapacity").getAsJsonArray("requests")

    private fun open(): OfficeCapacityActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OfficeCapacityActivity::class.java)
            .putExtra(OfficeCapacityActivity.TOOLBAR_TITLE, "Office")
        return Robolectric.buildActivity(OfficeCapacityActivity::class.java, intent).setup().get()
    }

    private fun OfficeCapacityActivity.screen() = supportFragmentManager.findFragmentById(R.id.fragments_container)

    /**
     * Only laid-out children are returned, in on-screen order, so an index matches an adapter
     * position only while the whole list fits on screen.
     */
    private fun View.rows(id: Int) = findViewById<RecyclerView>(id).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    @Test
    fun aChosenDaysRequestShowsWithItsPriorityStatusAndTheBuildingsCapacity() {
        val backend = signedIn()
        // Adding one calendar day rolls over month and year ends, so the date stays valid on the
        // last day of a month.
        val tomorrow = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time)
        requests(backend).add(JsonObject().apply {
            addProperty("uuid", "r-1"); addProperty("user_uuid", jane); addProperty("company_uuid", northwind)
            // These ids are checked only through the texts asserted below: Priority: High and
            // Request approved.
            addProperty("building_uuid", harbor); addProperty("date_requested", tomorrow); addProperty("priority_id", 3)
            addProperty("reason", "Team planning"); addProperty("approval_status_id", 2)
        })
        val activity = open()
        waitUntil { "New request" in activity.visibleTexts() }                  // none today
        // The seeded request is dated tomorrow, so the day at adapter position 1 is the one the
        // test expects to show it.
        activity.findViewById<RecyclerView>(R.id.calendar_recycler).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { "Request approved" in activity.visibleTexts() }
        val texts = activity.visibleTexts()
        // The whole list of texts is the assertion message, so a failure prints everything that
        // was visible.
        assertTrue(texts.toString(), "Priority: High" in texts && "Reason: Team planning" in texts)
        assertTrue(texts.toString(), "Approved requests: 1" in texts && "Maximum capacity: 10" in texts)
        // A day that already holds a request no longer offers the new-request button.
        assertFalse(activity.findViewById<View>(R.id.new_request).isShown)
    }

    @Test
    fun aNewRequestNeedsTheRequiredAgreementsAndThenShowsPendingInTheList() {
        // The default zone applies to the whole process, so finally restores it even when a step
        // throws, and other tests keep the original zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))    // the arrival time is picked in local time
        try {
            aNewRequestIsMadeAndShowsPending()
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    private fun aNewRequestIsMadeAndShowsPending() {
        val backend = signedIn()
        val activity = open()
        waitUntil { "New request" in activity.visibleTexts() }
        activity.findViewById<View>(R.id.new_request_button).performClick()
        // The create fragment replaces the list in the same container; the test treats its view as
        // ready once the health agreement text appears.
        waitUntil { (activity.screen() as? OfficeCapacityCreateFragment)?.view?.let { "no symptoms of illness" in visibleTexts(it).joinToString() } == true }
        val create = activity.screen()!!.requireView()

        create.findViewById<View>(R.id.arrival_time_value_edit).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        create.rows(R.id.priority_list)[1].performClick()                 // Medium
        val terms = create.rows(R.id.terms_list)                         // attendance terms, health (required), desks
        terms[0].performClick()
        val submit = create.findViewById<View>(R.id.submit_request_button)
        assertFalse(submit.isEnabled)                                     // the health attestation is still unchecked
        terms[1].performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()

        // A showing AlertDialog marks the end of the submit, so the stored request is read only
        // after it appears.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        // single requires exactly one request for this user on today's date, so a duplicate submit
        // fails here.
        val mine = requests(backend).map { it.asJsonObject }.single { it["user_uuid"].asString == jane && it["date_requested"].asString == today }
        assertEquals(2, mine["priority_id"].asInt)
        // Exactly one agreement id is expected, although two terms were checked.
        assertEquals(listOf("3d4e5f6a-0001-4b7c-9d2e-7f8a9bacbdf1"), mine["agreements"].asJsonArray.map { it.asString })
        // The stored arrival time is a UTC string with milliseconds. Parsing it in UTC and
        // comparing it with now, within 120_000 ms, shows that the time picked in the New York
        // zone was converted correctly.
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertTrue(mine["arrival_time"].asString, abs(utc.parse(mine["arrival_time"].asString)!!.time - System.currentTimeMillis()) < 120_000)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Accepting the dialog returns to the list fragment, which must then show the new request
        // as pending with the priority chosen on the form.
        waitUntil { activity.screen() is OfficeCapacityFragment && "Request pending" in activity.visibleTexts() }
        assertTrue(activity.visibleTexts().toString(), "Priority: Medium" in activity.visibleTexts())
    }

    @Test
    fun anAgreementWhoseTextHasNoLinkShowsAsPlainText() {
        val backend = signedIn()
        // The first agreement's template is replaced with text that has no link, so the form must
        // render it without one.
        backend.area("officecapacity").getAsJsonArray("agreements")[0].asJsonObject.addProperty("content_template", "I confirm that I have no symptoms of illness.")
        val activity = open()
        waitUntil { "New request" in activity.visibleTexts() }
        activity.findViewById<View>(R.id.new_request_button).performClick()
        // The trailing period is part of the match, so the whole sentence must be rendered as
        // given.
        waitUntil { (activity.screen() as? OfficeCapacityCreateFragment)?.view?.let { "no symptoms of illness." in visibleTexts(it).joinToString() } == true }
    }
}
