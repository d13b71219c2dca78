/*
 * Checks that turning on the UPDATE-BLOCKER flag for the user's building blocks the app. The flag
 * data on the fresh backend is edited before sign-in, and the restarted MainActivity is then
 * launched. The blocker's market button must start an ACTION_VIEW intent for the store link.
 */
package com.brilatix.modules.updateblocker

import android.content.Intent
import com.brilatix.R
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.testing.app
import com.brilatix.modules.signup.await
import com.brilatix.modules.signup.click
import com.brilatix.modules.signup.settle
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import com.brilatix.testing.TestBackend
import com.brilatix.testing.screens.HARBOR
import com.brilatix.testing.screens.launchStarted
import com.brilatix.testing.screens.startSignedIn
import com.brilatix.testing.waitUntil
import com.google.gson.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateBlockerTest {

    @Test
    fun updateBlockerOnForTheUsersBuildingSendsTheUserToTheBrandsStoreLink() {
        val backend = TestBackend.fresh()
        // Adds a buildings map under the flag with this building's key set to true, before the app
        // reads flags at start.
        backend.area("flags").getAsJsonObject("flags").getAsJsonObject("UPDATE-BLOCKER")
            .add("buildings", JsonObject().apply { addProperty(HARBOR, true) })
        startSignedIn(backend, "jane@example.com") // her building is Harbor Point Tower; the app starts itself again
        val main = launchStarted<MainActivity>()
        val blocker = main.await<UpdateBlockerFragment>()
        // Waits for loading to finish before the button is clicked.
        main.settle()
        blocker.click(R.id.market_button)
        waitUntil {
            // Drains the recorded intents on each poll, skipping any started earlier, until a view
            // intent for the store link appears.
            generateSequence { shadowOf(app).nextStartedActivity }
                .any { it.action == Intent.ACTION_VIEW && it.dataString == "https://apps.example.com/android/cityzen" }
        }
    }
}
