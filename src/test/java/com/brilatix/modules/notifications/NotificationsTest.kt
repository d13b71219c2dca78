/*
 * Exercises the notifications tab of the signed-in main screen, whose seeded list holds three
 * notifications. Rows are found by their title text among the laid-out children. Read state is
 * taken from the adapter's current list, because a tap starts a screen transition that the row
 * views wait for. The tests tap rows and check which ones open a details activity, how readAt
 * changes, and that the tab badge tracks whether any notification is still unread.
 */
package com.brilatix.modules.notifications

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.openTab
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.notificationdetails.view.NotificationDetailsActivity
import com.brilatix.modules.notifications.adapter.NotificationsAdapter
import com.brilatix.modules.notifications.view.NotificationsFragment
import com.brilatix.testing.visibleTexts
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedIn.TALL)
class NotificationsTest {

    /**
     * Opens the tab and waits for all three seeded rows, so later lookups by title find a laid-out
     * child; a list of any other size never satisfies the wait.
     */
    private fun MainFragment.notifications(): RecyclerView {
        val list = openTab<NotificationsFragment>(R.id.bottom_nav_notifications).binding.recyclerView
        waitUntil { list.childCount == 3 }
        return list
    }

    /**
     * single throws unless exactly one laid-out row carries [title], so a duplicate or missing
     * title fails at once.
     */
    private fun RecyclerView.row(title: String): View =
        (0 until childCount).map { getChildAt(it) }.single { it.findViewById<TextView>(R.id.notification_title).text == title }

    /** Whether the list shows [title] as unread (by the data it shows: the list's views wait for the screen transition a tap starts). */
    private fun RecyclerView.unread(title: String): Boolean =
        (adapter as NotificationsAdapter).currentList.single { it.text == title }.readAt.isNullOrBlank()

    /**
     * True only when the badge exists and is visible; a null badge reads as false.
     */
    private val MainFragment.tabBadge get() = binding.bottomNavView.getBadge(R.id.bottom_nav_notifications)?.isVisible == true

    @Test
    fun aNotificationOpensItsDetailsAndIsMarkedRead() {
        val main = SignedIn.main()
        val list = main.notifications()
        // The notification starts unread, so the later wait proves that the tap marked it read.
        assertEquals(true, list.unread(LOBBY))
        list.row(LOBBY).performClick()

        // nextStartedActivity also takes the intent off the shadow's queue, so each started
        // activity is read once.
        val started = shadowOf(main.requireActivity()).nextStartedActivity
        assertEquals(NotificationDetailsActivity::class.java.name, started.component?.className)
        // The details activity is built from the exact intent the tap produced, so it shows what
        // that intent carries.
        val details = Robolectric.buildActivity(NotificationDetailsActivity::class.java, started).setup().get()
        waitUntil { LOBBY in details.visibleTexts() }
        assertEquals(true, details.visibleTexts().any { it.startsWith("The main lobby will be closed for cleaning") })
        // The list belongs to the still-live main fragment, so the change of read state is seen
        // without reopening the tab.
        waitUntil { !list.unread(LOBBY) }
    }

    @Test
    fun tappingTogglesReadAndTheTabBadgeFollowsTheUnreadOnes() {
        val main = SignedIn.main()
        val list = main.notifications()
        // The badge is awaited first, so the later check shows that it turned off.
        waitUntil { main.tabBadge }
        list.row(PASS_READY).performClick()
        waitUntil { !list.unread(PASS_READY) }
        // A notification without details opens nothing.
        assertNull(shadowOf(main.requireActivity()).nextStartedActivity)
        list.row(LOBBY).performClick()
        // The badge clears only once both of these are read, which shows that no other seeded
        // notification was unread.
        waitUntil { !list.unread(LOBBY) && !main.tabBadge }

        // Back from the notification the tap opened.
        SignedIn.returnToMain()
        // Returning to main can rebind the list, so the test waits for the three rows again before
        // looking one up.
        waitUntil { list.childCount == 3 }
        // Tapped again, a read notification is unread again.
        list.row(ROOFTOP).performClick()
        waitUntil { list.unread(ROOFTOP) && main.tabBadge }
    }

    /**
     * Titles of the seeded notifications, matched exactly against both row text and adapter items.
     */
    companion object {
        const val LOBBY = "Lobby closed on Saturday morning"
        const val PASS_READY = "Your mobile access pass is ready to be activated."
        const val ROOFTOP = "Rooftop get-together"
    }
}
