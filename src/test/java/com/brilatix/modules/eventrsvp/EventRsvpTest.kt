/*
 * Tests RSVP for the yoga event. Accepting and cancelling change the event's attendants in the
 * backend and the buttons shown on the article, and a full event disables RSVP. attendants reads
 * the live backend JSON on every call. sheet() waits until the bottom sheet exists, has a view and
 * has a click listener on its button before handing it out.
 */
package com.brilatix.modules.eventrsvp

import android.view.View
import com.brilatix.modules.articleview.ArticleViewTest.Companion.YOGA
import com.brilatix.modules.articleview.openArticle
import com.brilatix.modules.articleview.title
import com.brilatix.modules.articleview.view.ArticleViewFragment
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.list
import com.brilatix.testing.waitUntil
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventRsvpTest {

    /**
     * single fails if the events list has no event with this uuid or more than one.
     */
    private fun attendants(): List<String> =
        SignedIn.backend.list("content", "events").map { it.asJsonObject }.single { it.get("uuid").asString == YOGA }
            .getAsJsonArray("attendants").map { it.asString }

    /** The RSVP sheet the article opened, once it shows its buttons. */
    private fun ArticleViewFragment.sheet(): EventRsvpBottomSheet {
        // The sheet is found by tag in the article's child fragment manager; its view is null
        // before it is created, and its button has no listener until the sheet is ready, so
        // clicking earlier would do nothing.
        waitUntil { (childFragmentManager.findFragmentByTag(EventRsvpBottomSheet.TAG) as? EventRsvpBottomSheet)?.takeIf { it.view != null }?.binding?.rsvpActionButton?.hasOnClickListeners() == true }
        return childFragmentManager.findFragmentByTag(EventRsvpBottomSheet.TAG) as EventRsvpBottomSheet
    }

    @Test
    fun rsvpAcceptsAndCancelsTheAttendanceInTheBackend() {
        SignedIn.janeAtHome()
        val article = openArticle("event_post", YOGA)
        waitUntil { article.title == "Yoga on the Roof" && article.binding.actionButton.isShown }
        article.binding.actionButton.performClick()

        val sheet = article.sheet()
        sheet.binding.rsvpActionButton.performClick()
        // The cancel-previous view shows once the RSVP is accepted.
        waitUntil { sheet.binding.rsvpCancelPrevious.visibility == View.VISIBLE }
        // After accepting, the backend lists exactly the signed-in user's uuid.
        assertEquals(listOf(JANE), attendants())
        sheet.binding.rsvpActionButton.performClick() // Done: the article shows the event as attended
        waitUntil { article.binding.attendCancel.isShown }

        // Cancelling opens a new sheet, so sheet() is called again instead of reusing the old one.
        article.binding.attendCancel.performClick()
        article.sheet().binding.rsvpActionButton.performClick()
        waitUntil { attendants().isEmpty() }
        // Both buttons change only after the cancellation is handled.
        waitUntil { article.binding.actionButton.isShown && !article.binding.attendCancel.isShown }
    }

    @Test
    fun aFullEventTakesNoRsvp() {
        SignedIn.janeAtHome().also {
            // Two attendants fill the event before the article opens.
            SignedIn.backend.list("content", "events").map { it.asJsonObject }.single { it.get("uuid").asString == YOGA }
                .add("attendants", JsonArray().apply { add("someone"); add("someone-else") })
        }
        val article = openArticle("event_post", YOGA)
        waitUntil { article.title == "Yoga on the Roof" && article.binding.actionButton.isShown }
        // The button is still shown, but it is disabled.
        assertFalse(article.binding.actionButton.isEnabled)
    }

    companion object {
        /**
         * Uuid expected in the event's attendants after RSVP.
         */
        const val JANE = "7a2f4c6e-8b1d-4e3f-9a5c-0d2e4f6a8b21"
    }
}
