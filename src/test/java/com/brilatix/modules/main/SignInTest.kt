/*
 * Drives sign-in through MainActivity's e-mail and password screens against a fresh fake backend.
 * It checks that a wrong password keeps the password screen with its error shown, and that the
 * right one reaches the main screen. It also checks that a profile that fails to load after
 * sign-in can be retried. screen() returns whatever fragment fills the container, and enter()
 * types into the input field and taps next, so one helper serves both steps.
 */
package com.brilatix.modules.main

import android.widget.EditText
import androidx.fragment.app.Fragment
import com.brilatix.R
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.testing.TestBackend
import com.brilatix.testing.user
import com.brilatix.testing.visibleTexts
import com.brilatix.testing.waitUntil
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private fun MainActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragments_container)

    private fun Fragment.enter(text: String) {
        requireView().findViewById<EditText>(R.id.input_field).setText(text)
        requireView().findViewById<android.view.View>(R.id.next).performClick()
    }

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneReachesTheMainScreen() {
        TestBackend.fresh()
        // An error no stream takes would end the app: the push token that Firebase refuses here among them.
        val undelivered = mutableListOf<Throwable>()
        // Collects errors no subscriber handled instead of letting them crash; reset() restores
        // the default handler before the assertion, so other tests are unaffected.
        RxJavaPlugins.setErrorHandler { undelivered += it }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.screen() is EmailFragment }
        // English texts come from the resources named after their localization keys.
        waitUntil { "Access the app with your work e-mail" in visibleTexts(activity.screen()!!.requireView()) }
        activity.screen()!!.enter("jane@example.com")
        waitUntil { activity.screen() is PasswordFragment }

        val password = activity.screen()!!
        password.enter("not-the-password")
        waitUntil { password.requireView().findViewById<android.view.View>(R.id.error).isShown }
        // After the error shows, the flow must not have moved past the password screen.
        assertTrue(activity.screen() is PasswordFragment)

        password.enter("Password1!")
        waitUntil { activity.screen() is MainFragment }
        RxJavaPlugins.reset()
        assertEquals(emptyList<Throwable>(), undelivered)
    }

    @Test
    fun aProfileThatFailsToLoadAfterSignInShowsTheErrorAndASecondTryGoesOn() {
        val backend = TestBackend.fresh()
        backend.user("jane@example.com").addProperty("stripe_account_id", "acct_1")    // the profile can't read it; sign-in can
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.screen() is EmailFragment }
        activity.screen()!!.enter("jane@example.com")
        waitUntil { activity.screen() is PasswordFragment }
        val password = activity.screen()!!
        password.enter("Password1!")
        waitUntil { password.requireView().findViewById<android.view.View>(R.id.error).isShown }

        // The retry reuses the same password screen and password, so reaching the main screen
        // shows the profile is loaded again rather than the failure being kept.
        backend.user("jane@example.com").remove("stripe_account_id")
        password.enter("Password1!")
        waitUntil { activity.screen() is MainFragment }
    }
}
