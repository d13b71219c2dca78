/*
 * Sends each request to a server chosen at call time from shared preferences. Only the scheme,
 * host and port of the URL are replaced, so the path, query and headers stay as they were.
 */
package com.brilatix.app.interceptors

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.entities.farm.FarmEntity

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor(
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val selectedFarmJson = sharedPreferences.getString(
            FARM_SELECTED_KEY,
            null
        )
        // The selected farm is stored as JSON and parsed again on every request, so a new
        // selection takes effect on the next call.
        val selectedFarmEntity: FarmEntity? = selectedFarmJson?.let {
            Gson().fromJson(selectedFarmJson, FarmEntity::class.java)
        }
        val whitelabelBaseUrl = sharedPreferences.getString(
            WHITELABEL_BASE_URL,
            null
        )
        val defaultBaseUrl = context.getString(R.string.default_server_base_url)
        // A farm whose url is null falls through to the whitelabel URL, then to the bundled
        // default.
        val baseUrl = selectedFarmEntity?.url ?: whitelabelBaseUrl ?: defaultBaseUrl
        val baseUrlHttpUrl = baseUrl.toHttpUrlOrNull()
        // If the base URL cannot be parsed, the request goes out unchanged.
        val newRequest = if (baseUrlHttpUrl != null) {
            val urlBuilder = request.url.newBuilder()
            baseUrlHttpUrl.host.takeIf { it.isNotBlank() }?.let(urlBuilder::host)
            baseUrlHttpUrl.scheme.takeIf { it.isNotBlank() }?.let(urlBuilder::scheme)
            // HttpUrl always has a port, using the scheme default such as 443 for https when none
            // is written, so this check always passes and the request's port is always replaced.
            baseUrlHttpUrl.port.takeIf { it in 1..65535 }?.let(urlBuilder::port)

            request.newBuilder().url(urlBuilder.build()).build()
        } else {
            request
        }

        return chain.proceed(newRequest)
    }

    private companion object {
        private const val FARM_SELECTED_KEY = "selected_farm"
        private const val WHITELABEL_BASE_URL = "whitelabelBaseUrl"
    }
}
