/*
 * Checks under Robolectric that GenericaActivity, started against a freshly seeded TestBackend,
 * shows exactly one of the photo titles kept in that backend's generica area. Robolectric's
 * setup() takes the activity to its resumed state before the test waits for a title to appear.
 */
package com.renviren

import android.content.Intent
import com.renviren.view.GenericaActivity
import com.brilatix.testing.TestBackend
import com.brilatix.testing.visibleTexts
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GenericaTest {

    @Test
    fun theScreenShowsAPhotoTitleFromTheService() {
        val backend = TestBackend.fresh()
        val titles = backend.area("generica").getAsJsonArray("photos").map { it.asJsonObject["title"].asString }.toSet()
        val activity = Robolectric.buildActivity(GenericaActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GenericaActivity::class.java)).setup().get()
        waitUntil { activity.visibleTexts().any { it in titles } }
        // Fails when no title or two or more titles are visible at this point, and its message
        // lists all the visible texts.
        assertTrue(activity.visibleTexts().toString(), activity.visibleTexts().count { it in titles } == 1)
    }
}
