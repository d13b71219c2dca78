/*
 * Tests the payment methods list and its add-card web page against the backend's payments area,
 * whose seeded cards array starts with one card ending in 4242. The list's ActivityController is
 * kept so it can be paused and resumed. The add-card page is built from the intent the list
 * started. The page's side is played by calling postMessage on the registered ReactNativeWebView
 * interface with the JSON a page would send, and the backend's cards array is read to see what was
 * saved.
 */
package com.brilatix.modules.payment

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.backend.Backend
import com.brilatix.modules.payment.view.PaymentsActivity
import com.brilatix.modules.webview.payment.view.PaymentWebViewActivity
import com.brilatix.testing.app
import com.brilatix.testing.signedin.signedIn
import com.brilatix.testing.visibleTexts
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    /**
     * Returns the controller, not the activity, so a test can drive pause and resume.
     */
    private fun open(): ActivityController<PaymentsActivity> = Robolectric.buildActivity(PaymentsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PaymentsActivity::class.java)).setup()

    private fun cards(backend: Backend) = backend.area("payments").getAsJsonArray("cards").map { it.asJsonObject }

    /**
     * first picks the first laid-out row whose visible texts contain [text]; if no bound row has
     * it, NoSuchElementException is thrown, so callers wait for the text first.
     */
    private fun PaymentsActivity.row(text: String): View = findViewById<RecyclerView>(R.id.payment_methods_list).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in visibleTexts(it) }
    }

    /**
     * isShown needs the checkmark and all its parents to be visible, so it reflects the row as
     * displayed.
     */
    private fun View.checked() = findViewById<View>(R.id.card_selected_payment_checkmark).isShown

    /** Opens the add-card page from the list, as the user's tap on "Add new card" does. */
    private fun addCardPage(payments: PaymentsActivity): PaymentWebViewActivity {
        payments.row("Add new card").performClick()
        // The peek leaves the intent queued, so the next line can take it with
        // nextStartedActivity.
        waitUntil { shadowOf(payments).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(PaymentWebViewActivity::class.java, shadowOf(payments).nextStartedActivity).setup().get()
    }

    private fun PaymentWebViewActivity.page(): Any = shadowOf(findViewById<WebView>(R.id.web_view_host)).getJavascriptInterface("ReactNativeWebView")

    /**
     * Calls the interface's postMessage(String) by reflection, the way the page's script hands
     * JSON to the app.
     */
    private fun Any.post(json: String) = javaClass.getMethod("postMessage", String::class.java).invoke(this, json)

    @Test
    fun aCardPostedByTheAddCardPageIsSavedAndListed() {
        val backend = signedIn()
        val payments = open()
        waitUntil { "•••• 4242" in payments.get().visibleTexts() }

        val page = addCardPage(payments.get())
        val web = shadowOf(page.findViewById<WebView>(R.id.web_view_host))
        // The assertion message is the URL, so a failure shows which page was loaded.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("http://localhost:8089/payments/add"))
        web.webViewClient.onPageFinished(page.findViewById(R.id.web_view_host), web.lastLoadedUrl)   // the page gets who adds the card
        val script = web.lastEvaluatedJavascript
        // The script must hold the token and the first name as quoted arguments in the form 'key',
        // 'value'.
        assertTrue(script, "'authToken', '${app.component.tokenProvider().getToken()}'" in script && "'firstName', 'Jane'" in script)
        // In a success message the card sits under paymentMethodData.paymentMethod; the page
        // finishing and a saved card ending in 4444 show that it was accepted.
        page.page().post("""{"paymentMethodData":{"token":"tok_1","paymentMethod":{"token":"tok_1","payment_method_type":"credit_card",
            "card_type":"Mastercard","last_four_digits":"4444","month":7,"year":2031,"full_name":"Jane Doe","zip":"02108","country":"US"}}}""")
        waitUntil { page.isFinishing }
        val saved = cards(backend).single { it["card_last_four"].asString == "4444" }
        // The token from the message is stored as payment_token.
        assertEquals("tok_1", saved["payment_token"].asString)

        payments.pause().resume()                                           // back on the list
        waitUntil { "•••• 4444" in payments.get().visibleTexts() }
    }

    @Test
    fun aCardThePageRefusesShowsItsErrorAndIsNotSaved() {
        val backend = signedIn()
        val payments = open()
        waitUntil { "•••• 4242" in payments.get().visibleTexts() }
        val page = addCardPage(payments.get())
        // An errors array makes the page show its message as a toast and stay open.
        page.page().post("""{"errors":[{"message":"Enter a valid card number"}]}""")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Enter a valid card number" }
        assertFalse(page.isFinishing)
        // Only the seeded card remains, so nothing was saved.
        assertEquals(1, cards(backend).size)
    }

    @Test
    fun theChosenDefaultCardStaysDefaultAndADeletedCardLeaves() {
        val backend = signedIn()
        // A second card is copied from the first with a new id, last four and brand, so the two
        // differ in the fields the list shows.
        backend.area("payments").getAsJsonArray("cards").add(cards(backend)[0].deepCopy().apply {
            addProperty("id", 2); addProperty("card_last_four", "4444"); addProperty("card_brand", "Mastercard")
        })
        var payments = open().get()
        waitUntil { "•••• 4444" in payments.visibleTexts() }
        payments.row("•••• 4444").findViewById<View>(R.id.payment_card_root).performClick()
        waitUntil { payments.row("•••• 4444").checked() && !payments.row("•••• 4242").checked() }

        // A fresh activity must read the saved default again, which shows the choice outlives the
        // first instance.
        payments = open().get()                                             // the choice is kept
        waitUntil { "•••• 4242" in payments.visibleTexts() && payments.row("•••• 4444").checked() }
        assertFalse(payments.row("•••• 4242").checked())

        // Deleting removes the card from the backend as well, so only the added card is left.
        payments.row("•••• 4242").findViewById<View>(R.id.delete_layout).performClick()
        waitUntil { "•••• 4242" !in payments.visibleTexts() }
        assertEquals(listOf("4444"), cards(backend).map { it["card_last_four"].asString })
    }
}
