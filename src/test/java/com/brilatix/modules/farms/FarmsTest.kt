/*
 * Tests that the server chosen in the farms dialog receives the app's next requests. It starts a
 * second Backend on port 8090 from the same stub data and empties that server's users. It types
 * the trigger text into the email field to open the farms dialog, picks the second row of
 * FarmListActivity and feeds that result back by hand. It then checks the stored preference and
 * that entering an email leads to sign-up. The finally block stops the second server whether the
 * test passes or not.
 */
package com.brilatix.modules.farms

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.backend.Backend
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.farms.list.FarmListActivity
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.testing.app
import com.brilatix.modules.signup.await
import com.brilatix.modules.signup.building.view.SignUpActivity
import com.brilatix.modules.signup.click
import com.brilatix.modules.signup.find
import com.brilatix.modules.signup.startedIntent
import com.brilatix.modules.signup.type
import com.brilatix.testing.TestBackend
import com.brilatix.testing.waitUntil
import java.nio.file.Paths
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FarmsTest {

    @Test
    fun serverPickedInTheFarmsDialogAnswersTheNextRequests() {
        TestBackend.fresh()
        // The second server of data/signup.json's farm list; it knows no users, so Jane is new there.
        val second = Backend(8090, Paths.get("stubs/backend/data")).start()
        try {
            val users = second.area("auth").getAsJsonArray("users")
            // Users are removed from the array in place, so the running server sees the change.
            while (users.size() > 0) users.remove(0)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val email = main.await<EmailFragment>()
            email.type(R.id.input_field, "!FARM")
            lateinit var dialog: FarmsDialogFragment
            // The dialog is assigned inside the wait; return@waitUntil false keeps polling while
            // it has not been added yet.
            waitUntil {
                dialog = main.supportFragmentManager.findFragmentByTag("FarmsDialogFragment") as? FarmsDialogFragment ?: return@waitUntil false
                // The dialog is ready once the selector shows the current server.
                dialog.view?.findViewById<TextView>(R.id.farms_selector)?.text.toString() == "Local server"
            }
            dialog.click(R.id.farms_selector)

            val request = shadowOf(main).nextStartedActivityForResult
            val list = Robolectric.buildActivity(FarmListActivity::class.java, request.intent).setup().get()
            val rows = list.findViewById<RecyclerView>(R.id.list)
            // Position 1 is the second row of the zero-based list.
            waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
            rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // The list's result is handed to the main activity through the shadow, since
            // Robolectric does not deliver it between these activities on its own.
            shadowOf(main).receiveResult(request.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
            waitUntil { dialog.find<TextView>(R.id.farms_selector).text.toString() == "Second local server" }
            dialog.click(R.id.select)
            // The default of an empty string makes this check fail, rather than throw, if nothing
            // was stored.
            assertTrue(app.component.sharedPreferences().getString("selected_farm", "")!!.contains("localhost:8090"))

            email.type(R.id.input_field, "jane@example.com")
            email.click(R.id.next)
            // The email is unknown on the chosen server, so the flow must go on to SignUpActivity.
            startedIntent(SignUpActivity::class.java)
        } finally {
            // Stopping the server frees port 8090 for later tests, even when an assertion fails.
            second.stop()
        }
    }
}
