/*
 * Opens the web mini-app screen on a local URL and checks what the page receives and what it may
 * do. The loaded URL must carry the token, building, user and API base as query parameters.
 * Finishing a page evaluates the navigation script, and calls through the JavaScript bridge hide
 * the footer and finish the activity. A second test sets a whitelabel base URL in preferences and
 * checks that the API parameter follows it. It also checks that a link to an internal screen
 * starts no activity.
 */
package com.brilatix.modules.microfrontend

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.modules.microfrontend.view.MicroFrontendActivity
import com.brilatix.modules.webview.internalScreen
import com.brilatix.modules.webview.linkTo
import com.brilatix.testing.app
import com.brilatix.testing.signedin.signedIn
import com.brilatix.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MicroFrontendTest {

    private fun open(): MicroFrontendActivity = Robolectric.buildActivity(MicroFrontendActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MicroFrontendActivity::class.java)
            .putExtra(MicroFrontendActivity.URL_TO_LOAD, "http://localhost:8089/mini-apps/sdk-demo")
            .putExtra(MicroFrontendActivity.TOOLBAR_TITLE, "Demo")
            .putExtra(MicroFrontendActivity.IS_NAVIGATION_ENABLED, true)).setup().get()

    /**
     * Fetches the object registered under that name and calls the named one-String method
     * reflectively with a null argument, as a page would call it with no payload.
     */
    private fun WebView.bridge(method: String) =
        shadowOf(this).getJavascriptInterface("ReactNativeWebView").let { it.javaClass.getMethod(method, String::class.java).invoke(it, null) }

    @Test
    fun theMiniAppLoadsWithTheUserBuildingAndTokenAndItsBridgeReachesTheScreen() {
        signedIn()
        val activity = open()
        val web = activity.findViewById<WebView>(R.id.web_view_host)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        val url = Uri.parse(shadowOf(web).lastLoadedUrl)
        // The token is sent with a lowercase "bearer " prefix.
        assertEquals("bearer ${app.component.tokenProvider().getToken()}", url.getQueryParameter("authToken"))
        assertEquals("5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01", url.getQueryParameter("buildingUuid"))
        assertEquals("7a2f4c6e-8b1d-4e3f-9a5c-0d2e4f6a8b21", url.getQueryParameter("userUuid"))
        assertEquals("http://localhost:8089", url.getQueryParameter("apiUrl"))

        // Called by hand, since the shadow web view loads no page and never reports one finished.
        shadowOf(web).webViewClient.onPageFinished(web, url.toString())        // the app's navigation script goes in
        assertTrue(shadowOf(web).lastEvaluatedJavascript.orEmpty().contains("ReactNativeWebView"))

        assertTrue(activity.findViewById<View>(R.id.footer_group).isShown)
        web.bridge("hideBottomNavigationBar")
        waitUntil { !activity.findViewById<View>(R.id.footer_group).isShown }
        assertFalse(activity.isFinishing)
        web.bridge("finish")
        waitUntil { activity.isFinishing }
    }

    @Test
    fun theMiniAppIsGivenTheWhitelabelServerAndItsLinksStartNoScreenTheyName() {
        signedIn()
        app.component.sharedPreferences().edit().putString("whitelabelBaseUrl", "http://127.0.0.1:8089/").commit()
        val web = open().findViewById<WebView>(R.id.web_view_host)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:8089", Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("apiUrl"))

        // No started activity means the link did not launch the screen it names.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, linkTo(internalScreen))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
