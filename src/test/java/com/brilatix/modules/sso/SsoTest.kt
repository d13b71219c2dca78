/*
 * Tests sign-in through an SSO provider. signInWithProvider drives MainActivity to the SSO screen
 * and clicks the first provider. It then builds SsoWebViewActivity from the recorded for-result
 * intent and simulates the web view reaching the redirect. Finally it feeds the web activity's
 * result back with receiveResult, because Robolectric does not pass results between activities by
 * itself. A known user then reaches MainFragment, while a new person goes through the building,
 * name and policies steps of sign-up.
 */
package com.brilatix.modules.sso

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.brilatix.R
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.signup.await
import com.brilatix.modules.signup.building.view.SignUpActivity
import com.brilatix.modules.signup.click
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.enterName
import com.brilatix.modules.signup.find
import com.brilatix.modules.signup.launched
import com.brilatix.modules.signup.pickBuilding
import com.brilatix.modules.signup.type
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.testing.user
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.webview.sso.view.SsoWebViewActivity
import com.brilatix.testing.TestBackend
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SsoTest {

    /**
     * Enters [email] on the e-mail screen, which opens the SSO screen for its domain (the sso_feature flag is on
     * in the flag service's data), picks the first provider, and hands the provider's web view, as it reaches the
     * redirect URL, back to the screen.
     */
    private fun signInWithProvider(email: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.await<EmailFragment>().apply { type(R.id.input_field, email); click(R.id.next) }
        val buttons = main.await<SsoSignInFragment>().find<ViewGroup>(R.id.content)
        waitUntil { buttons.childCount == 4 } // Bluefin ID, Bluefin Directory, "or", standard sign-in
        assertEquals("Sign in with Bluefin ID", (buttons.getChildAt(0) as TextView).text.toString())
        buttons.getChildAt(0).performClick()

        // Consumes the recorded request. Its intent is reused below to match the result to this
        // request.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals("http://localhost:8089/sso/bluefin.test/authorize", request.intent.getStringExtra("SsoWebViewFragment.ARGUMENT_URL_TO_LOAD"))
        val web = Robolectric.buildActivity(SsoWebViewActivity::class.java, request.intent).setup().get()
        // Any fragment type is accepted, since only the web view inside it is needed.
        val webView = web.await<androidx.fragment.app.Fragment>().find<WebView>(R.id.web_view_host)
        // Calls the client's onPageStarted directly with the callback URL carrying a code, as if
        // the page had loaded. This is what makes the web activity set its result and finish.
        shadowOf(webView).webViewClient.onPageStarted(webView, "http://localhost:8089/sso/bluefin.test/callback?code=ok", null)
        // Shows that the redirect was recognised.
        assertTrue(web.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        return main
    }

    @Test
    fun providerSignInOfAKnownUserReachesTheMainScreen() {
        TestBackend.fresh()
        // A known user skips sign-up entirely.
        signInWithProvider("omar@bluefin.test").await<MainFragment>()
    }

    @Test
    fun firstProviderSignInOfANewPersonGoesThroughSignUp() {
        val backend = TestBackend.fresh()
        signInWithProvider("kai@bluefin.test")
        // A new person's first provider sign-in starts SignUpActivity.
        val signUp = launched(SignUpActivity::class.java)
        signUp.pickBuilding(1)
        signUp.enterName()
        // Unlike the standard path, no password screen appears. Terms are accepted on
        // PoliciesFragment instead.
        signUp.await<PoliciesFragment>().apply {
            find<CheckBox>(R.id.terms_conditions_privacy_policy_checkbox).isChecked = true
            click(R.id.next)
        }
        signUp.await<CongratsFragment>()
        val user = backend.user("kai@bluefin.test")
        // The first name typed by enterName is stored on the new user.
        assertEquals("Lee", user["first_name"].asString)
        assertTrue(user["terms_accepted"].asBoolean)
        // The building from spinner row 1, checked as a substring of the JSON array's text.
        assertTrue(user["building_uuids"].toString().contains("5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01"))
    }
}
