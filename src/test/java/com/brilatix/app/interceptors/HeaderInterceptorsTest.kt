/*
 * Tests two OkHttp interceptors without any network traffic. Each request passes through a client
 * whose last interceptor records the rewritten request and answers with an empty 204 itself. One
 * test checks which stored preference decides the base URL. The other checks that an Authorization
 * header is added only once the token provider returns a non-empty token.
 */
package com.brilatix.app.interceptors

import android.content.Context
import com.brilatix.utils.tokenprovider.TokenProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)

    /** The request as it leaves [interceptor]; nothing goes out on the network. */
    private fun sent(interceptor: Interceptor, url: String = "http://localhost:8089/api/theme?x=1"): Request {
        var seen: Request? = null
        // Interceptors run in the order they were added, so the recorder sees the request after
        // the tested interceptor rewrote it; returning a response without calling proceed ends the
        // chain there.
        val client = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            seen = chain.request()
            // OkHttp rejects an interceptor response without a body, so an empty body is attached
            // to the minimal 204 response.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                .body("".toResponseBody()).build()
        }.build()
        // The call is synchronous, so seen is already set when execute returns; close releases the
        // response body.
        client.newCall(Request.Builder().url(url).build()).execute().close()
        // Throws if the tested interceptor returned its own response without proceeding, since the
        // recorder then never ran.
        return seen!!
    }

    @Test
    fun baseUrlFollowsTheChosenFarmThenTheWhitelabelThenTheDefault() {
        // With neither preference key stored, the request keeps host localhost:8089 along with its
        // path and query.
        assertEquals("http://localhost:8089/api/theme?x=1", sent(BaseUrlInterceptor(prefs, context)).url.toString())

        // A whitelabel base URL replaces the scheme, host and port, here https with port 8443,
        // while /api/theme?x=1 is kept.
        prefs.edit().putString("whitelabelBaseUrl", "https://white.example:8443/").apply()
        assertEquals("https://white.example:8443/api/theme?x=1", sent(BaseUrlInterceptor(prefs, context)).url.toString())

        // selected_farm holds JSON with a url field, and it wins over the whitelabel value that is
        // still stored, giving port 8090.
        prefs.edit().putString("selected_farm", """{"url":"http://localhost:8090/"}""").apply()
        assertEquals("http://localhost:8090/api/theme?x=1", sent(BaseUrlInterceptor(prefs, context)).url.toString())
    }

    @Test
    fun authorizationIsSentOnlyWithAToken() {
        // The token starts empty; assigning tokens.token below goes through setToken, so the next
        // getToken sees the new value.
        val tokens = object : TokenProvider {
            var value = ""
            override fun getToken() = value
            override fun setToken(newToken: String) { value = newToken }
        }
        // An empty token means no Authorization header is added at all, not an empty one.
        assertNull(sent(AuthHeaderInterceptor(tokens)).header("Authorization"))
        tokens.token = "abc"
        // The header value is the lowercase scheme "bearer", a space, then the token.
        assertEquals("bearer abc", sent(AuthHeaderInterceptor(tokens)).header("Authorization"))
    }
}
