/*
 * Exercises the mini-app SDK against the test backend with a signed-in user. It covers proxied
 * requests, the payment-method sheet and the office-requirements manager. request turns the
 * callback API into a blocking call: either callback sets done, and a failure is rethrown so
 * callers or runCatching can inspect it. Several checks read the backend's stored state to confirm
 * what the server actually received.
 */
package com.brilatix.miniappsdk

import com.brilatix.miniappsdk.data.api.entities.MiniAppCommand
import com.brilatix.miniappsdk.data.api.entities.OfficeCreateRequest
import com.brilatix.miniappsdk.data.api.entities.Verb
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.testing.app
import com.brilatix.testing.signedin.laidOut
import com.brilatix.testing.visibleTexts
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.brilatix.testing.signedin.signedIn
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK the app gives native mini-apps: the proxy to their back-ends and the office-requirements manager. */
@RunWith(RobolectricTestRunner::class)
class MiniAppProxyTest {

    /**
     * The notes back-end on the local test backend; a different path on the same host is the
     * unknown back-end used below.
     */
    private val notes = "http://localhost:8089/mini-apps/notes"

    private fun request(command: MiniAppCommand): Any? {
        var answer: Any? = null
        var failed: Throwable? = null
        var done = false
        // Both callbacks set done, so the wait ends on success or failure, with answer or failed
        // holding the outcome.
        app.component.miniAppProxyManager().performRequest(command, { answer = it; done = true }, { failed = it; done = true })
        waitUntil { done }
        // Rethrows on the test thread, so a failed proxy call fails the test or reaches
        // runCatching.
        failed?.let { throw it }
        return answer
    }

    @Test
    fun aMiniAppsRequestsReachItsBackEndThroughTheProxyAsTheSignedInUser() {
        val backend = signedIn()
        // The POST's answer is ignored; its effect is checked through the GET below and the
        // backend's store.
        request(MiniAppCommand(Verb.POST, notes, "notes", payload = mapOf("text" to "Bring the badge")))
        // The GET carries q=badge in params; the answer comes back as a List of Maps, the shape
        // the casts rely on.
        val listed = request(MiniAppCommand(Verb.GET, notes, "notes", params = mapOf("q" to "badge"))) as List<*>
        assertEquals("Bring the badge", (listed.single() as Map<*, *>)["text"])
        val stored = backend.area("miniapps").getAsJsonArray("notes").map { it.asJsonObject }.single()
        // The stored note carries the signed-in user's uuid, which shows the request reached the
        // back-end as that user.
        assertEquals("7a2f4c6e-8b1d-4e3f-9a5c-0d2e4f6a8b21", stored["user_uuid"].asString)
    }

    @Test
    fun aRequestToAnUnknownBackEndFails() {
        signedIn()
        // The unknown path makes the call fail, and the error's text must mention a 502 status.
        val error = runCatching { request(MiniAppCommand(Verb.GET, "http://localhost:8089/mini-apps/other", "x")) }.exceptionOrNull()
        assertTrue(error.toString(), error.toString().contains("502"))
    }

    @Test
    fun aMiniAppGetsThePaymentMethodTheUserPicks() {
        signedIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: String? = null
        // The callback receives the chosen method's id as a String.
        app.component.miniAppProxyManager().showPaymentSelection(host.supportFragmentManager) { picked = it }
        // Runs the pending fragment transaction, so the sheet is attached before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.supportFragmentManager.findFragmentByTag("PaymentMethodFragment") as DialogFragment
        // Rows are searched only after laidOut(), because a RecyclerView creates no child rows
        // until it has been laid out.
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.payment_methods_list).laidOut()
        (0 until list.childCount).map { list.getChildAt(it) }.first { "•••• 4444" in visibleTexts(it) }.performClick()
        // Tapping the row ending 4444 must report method id "2".
        assertEquals("2", picked)
    }

    @Test
    fun anOfficeRequestMadeThroughTheManagerIsListedForItsDay() {
        signedIn()
        val manager = app.component.officeRequirementsProxyManager()
        val company = "c1a7e3f2-0d45-4b8e-a9c6-3e5f7b2d8a11"
        val building = "5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01"
        var policy: List<String>? = null
        // The policy's term uuids are collected as strings and later sent with the office request
        // as its term list.
        manager.loadAttendancePolicy(company).subscribe({ terms -> policy = terms.map { it.uuid.toString() } }, { throw it })
        waitUntil { policy != null }
        var created = false
        // A single-day request with reason Workshop, for the same day queried below; the trailing
        // array carries the policy terms loaded above.
        manager.createOrUpdateOfficeRequest(OfficeCreateRequest(company, building, "2031-02-03", "2031-02-03T09:00:00.000Z", 1,
            "Workshop", "Product", policy!!.toTypedArray())).subscribe({ created = true }, { throw it })
        waitUntil { created }
        var reasons: List<String?>? = null
        // Lists requests for that day, user, company and building; exactly one reason, Workshop,
        // shows the request was stored and found by its day.
        manager.loadAttendanceRequests("2031-02-03", "7a2f4c6e-8b1d-4e3f-9a5c-0d2e4f6a8b21", company, building)
            .subscribe({ list -> reasons = list.map { it.reason } }, { throw it })
        waitUntil { reasons != null }
        assertEquals(listOf("Workshop"), reasons)
    }
}
