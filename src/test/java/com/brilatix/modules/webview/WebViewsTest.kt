/*
 * Robolectric tests that start each web view screen with router-style extras and check how it
 * talks to its page. `open` builds the activity and returns its hosted WebView. The tests then
 * read the shadow's loaded URL and call the WebViewClient callbacks directly. Bridge methods are
 * invoked by reflection on the "Android" JavaScript interface, and `answer` reads the app's reply
 * from the last evaluated script. Each test first calls `signedIn()`, so that token, user and
 * backend state exist before a screen opens.
 */
package com.brilatix.modules.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import com.brilatix.modules.webview.sdk.view.SdkWebViewActivity
import com.brilatix.modules.webview.simple.view.SimpleWebViewActivity
import com.brilatix.testing.app
import com.brilatix.testing.signedin.signedIn
import com.brilatix.testing.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A link of a page to an intent that names one of the app's own screens. */
const val internalScreen = "intent://page#Intent;scheme=https;component=com.brilatix/com.brilatix.modules.webview.simple.view.SimpleWebViewActivity;end"

/** The request of a page that follows [url]. */
fun linkTo(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    // Reports a user tap on a main-frame link that is not a redirect, so the client handles it as
    // ordinary navigation.
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

@RunWith(RobolectricTestRunner::class)
class WebViewsTest {

    /**
     * The app appends a query to this address, which is why the first test checks only the
     * "?lang=" prefix.
     */
    private val demo = "http://localhost:8089/mini-apps/sdk-demo"
    /**
     * The building uuid the tests expect in the injected script and in the getBuilding answer.
     */
    private val harbor = "5f1c2a9e-3b7d-4e21-9a64-1c0b7e2d4a01"

    /** Opens a web view screen with the extras a router gives it (HomeRouter: a page with the mini-app bridge). */
    private fun <T : Activity> open(screen: Class<T>, vararg extras: Pair<String, Any?>): WebView {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundleOf(*extras))
        // `setup()` runs create, start and resume, so the fragment's views exist before
        // `findViewById`.
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        return activity.findViewById(R.id.web_view_host)
    }

    /** A page in which the scripts the app runs are seen (Robolectric's WebView keeps only the last one). */
    private class Page(context: Context) : WebView(context) {
        val scripts = mutableListOf<String>()
        /**
         * Records the script without calling super, so nothing runs and the result callback is
         * never invoked.
         */
        override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
            scripts += script
        }
    }

    /** The answer the app sent back into the page last, as the JSON of its event's detail. */
    private fun WebView.answer(event: String): JSONObject? = shadowOf(this).lastEvaluatedJavascript
        ?.takeIf { it.contains("'$event'") }
        ?.let { JSONObject(it.substringAfter("detail: ").substringBeforeLast("}));").trim() + "") }

    /**
     * Looks up the bridge method by name with a single String parameter, so every bridge method
     * called here must take one String. A missing `data` is passed as null.
     */
    private fun WebView.call(method: String, data: String? = null) =
        shadowOf(this).getJavascriptInterface("Android").let { it.javaClass.getMethod(method, String::class.java).invoke(it, data) }

    @Test
    fun theWebViewsLoadTheirPageAndHandItTheTokenAndBuilding() {
        signedIn()
        val token = app.component.tokenProvider().getToken()
        // Both screens must inject the same token and building script.
        for (screen in listOf(CombinedWebViewActivity::class.java, SimpleWebViewActivity::class.java)) {
            val web = open(screen, BaseWebViewFragment.ARGUMENT_URL_TO_LOAD to demo, CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE to "Demo")
            val url = shadowOf(web).lastLoadedUrl
            // The URL is the failure message, so a mismatch shows what was actually loaded.
            assertTrue(url, url.startsWith("$demo?lang="))
            val page = Page(web.context)
            // Passes a `Page` instead of `web`, so every script the client evaluates is collected
            // rather than only the last.
            shadowOf(web).webViewClient.onPageFinished(page, url)
            // `first()` throws if no script was evaluated on page finish.
            val script = page.scripts.first()
            // The checks are raw substrings, so they depend on compact JSON with no spaces after
            // colons.
            assertTrue(script, "\"authToken\":\"$token\"" in script && "\"buildingUuid\":\"$harbor\"" in script)
        }
    }

    @Test
    fun anIntentLinkOfThePageStartsNoScreenItNames() {
        signedIn()
        val web = open(CombinedWebViewActivity::class.java, BaseWebViewFragment.ARGUMENT_URL_TO_LOAD to demo)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, linkTo(internalScreen))
        // A null next started activity means the link triggered no startActivity call.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aBridgeCallFromTheMiniAppReachesTheAppAndItsAnswerReturnsToThePage() {
        val backend = signedIn()
        val web = open(CombinedWebViewActivity::class.java, BaseWebViewFragment.ARGUMENT_URL_TO_LOAD to demo,
            BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT to false, BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD to "")

        web.call("getUser")
        // `answer` only sees the latest evaluated script, so each call waits for its own event
        // before the next call.
        waitUntil { web.answer("get_user_response") != null }
        val user = web.answer("get_user_response")!!.getJSONObject("user")
        assertEquals("Jane", user.getString("first_name"))
        assertEquals("D", user.getString("last_initial"))

        web.call("getBuilding")
        waitUntil { web.answer("get_building_response") != null }
        assertEquals(harbor, web.answer("get_building_response")!!.getJSONObject("building").getString("uuid"))

        web.call("init", """{"app_uuid":"app-1"}""")                          // the mini-app's session with the server
        waitUntil { web.answer("init_response") != null }
        // `single()` fails unless the backend holds exactly one webidentity session after init.
        val session = backend.area("webidentity").getAsJsonArray("sessions").single().asJsonObject
        assertEquals(session["token"].asString, web.answer("init_response")!!.getString("session_token"))
        assertEquals("app-1", session["app_uuid"].asString)

        // setStorage is not awaited; the getStorage answer below must already reflect the value it
        // stored.
        web.call("setStorage", """{"key":"step","value":"2"}""")
        web.call("getStorage", """{"key":"step"}""")
        waitUntil { web.answer("get_storage_response") != null }
        assertEquals("2", web.answer("get_storage_response")!!.getString("value"))
    }

    @Test
    fun theSdkWebViewsBridgeAnswersWithTheJwtAndThePaymentMethods() {
        signedIn()
        // The SDK screen exposes its own bridge, with getJWT and getPaymentMethods.
        val web = open(SdkWebViewActivity::class.java, BaseWebViewFragment.ARGUMENT_URL_TO_LOAD to demo)
        web.call("getJWT")
        waitUntil { web.answer("get_jwt_response") != null }
        // The JWT answer must be the same token the app's token provider holds.
        assertEquals(app.component.tokenProvider().getToken(), web.answer("get_jwt_response")!!.getString("token"))

        web.call("getPaymentMethods")
        waitUntil { web.answer("get_payment_methods_response") != null }
        val cards = web.answer("get_payment_methods_response")!!.getJSONArray("cards")
        // The first card in the answer must end in 4242.
        assertEquals("4242", cards.getJSONObject(0).getString("last_four"))
    }
}
