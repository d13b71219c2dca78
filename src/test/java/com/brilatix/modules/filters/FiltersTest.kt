/*
 * Drives discover's filter sheet through three rounds on the signed-in fixture: it applies one
 * category, reopens the sheet and cancels a new tick, then applies a content type on top. Each
 * round goes through the shared filter helper and then waits on discover's shown list, because
 * results arrive asynchronously after the sheet closes.
 */
package com.brilatix.modules.filters

import android.view.View
import android.widget.CheckedTextView
import com.brilatix.R
import com.brilatix.modules.discover.discover
import com.brilatix.modules.discover.filter
import com.brilatix.modules.discover.shown
import com.brilatix.modules.discover.tick
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.findText
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedIn.TALL)
class FiltersTest {

    @Test
    fun cancelKeepsTheFiltersDiscoverHadAndApplyJoinsTheTickedOnes() {
        val discover = SignedIn.main().discover()
        discover.filter {
            it.tick("Categories", "Deals")
            it.findViewById<View>(R.id.apply).performClick()
        }
        // Only the deal that matches the ticked category remains after apply.
        waitUntil { discover.shown() == listOf("Free Coffee Friday") }

        // Opened again, the filters show the choice discover has; a new tick is dropped by cancel.
        discover.filter {
            it.tick("Categories")
            // The category list fills in after the sheet opens, so its ticked state can be read
            // only once the row is shown.
            waitUntil { it.window.decorView.findText("Deals") != null }
            assertTrue((it.window.decorView.findText("Deals") as CheckedTextView).isChecked)
            it.tick("Content types", "Posts")
            it.findViewById<View>(R.id.cancel).performClick()
        }
        waitUntil { discover.shown() == listOf("Free Coffee Friday") }
        // The header still names only the first choice, which shows that cancel dropped the
        // content-type tick.
        assertEquals("Deals", discover.binding.filtersName.text.toString())

        // Applied, an item matching either filter is shown.
        discover.filter {
            it.tick("Content types", "Posts")
            it.findViewById<View>(R.id.apply).performClick()
        }
        // Filters combine as a union: one deal plus the posts make four items, where an
        // intersection would make fewer.
        waitUntil { discover.shown().size == 4 }
        assertEquals(
            setOf("Free Coffee Friday", "Welcome to Harbor Point", "Elevator Maintenance", "Join the Breakfast"),
            discover.shown().toSet()
        )
    }
}
