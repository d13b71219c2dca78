/*
 * Opens a web miniapp in CombinedWebViewActivity after adding the user's access token and the
 * current server's base address to its URL as query parameters. openSalesforceMiniapp builds the
 * screen arguments, prepareUrl adds the parameters, and getCurrentServerUrl reads the selected
 * server from SharedPreferences on every call.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import androidx.core.os.bundleOf

import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.utils.tokenprovider.TokenProvider

import javax.inject.Inject

class SalesforceListenerImpl @Inject constructor(
    private val context: Context,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences
) : SalesforceListener {
    override fun openSalesforceMiniapp(
        context: Context,
        url: String,
        title: String?
    ) {
        // Navigation uses the caller's context, while the injected context only resolves the
        // default server string resource.
        CombinedWebViewActivity.navigate(
            context,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to prepareUrl(url),
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title
            )
        )
    }

    private fun prepareUrl(
        url: String
    ): String {
        // The token gets a lowercase "bearer " prefix so the page receives a ready header value.
        val accessToken = "bearer ${tokenProvider.getToken()}"
        val baseUrl = getCurrentServerUrl(sharedPreferences)

        // Each parameter goes through the addOrReplaceParameter extension, token first, then base
        // URL.
        return Uri.parse(url)
            .addOrReplaceParameter(URL_PARAM_ACCESS_TOKEN, accessToken)
            .addOrReplaceParameter(URL_PARAM_BASE_URL, baseUrl)
            .toString()
    }

    // Scheme, host and port of the selected farm's server, else of the stored whitelabel server,
    // else of the default server, as the API calls use
    private fun getCurrentServerUrl(sharedPreferences: SharedPreferences): String {
        val farmJson = sharedPreferences.getString("selected_farm", null)
        // The stored farm JSON is parsed anew on each call.
        val farm = if (farmJson == null) null else Gson().fromJson(farmJson, FarmEntity::class.java)
        val baseUrl = farm?.url ?: sharedPreferences.getString("whitelabelBaseUrl", null)
            ?: context.getString(R.string.default_server_base_url)
        val uri = Uri.parse(baseUrl)

        return "${uri.scheme}://${uri.authority}"
    }

    companion object {
        private const val URL_PARAM_ACCESS_TOKEN = "accessToken"
        private const val URL_PARAM_BASE_URL = "baseUrl"
    }
}
