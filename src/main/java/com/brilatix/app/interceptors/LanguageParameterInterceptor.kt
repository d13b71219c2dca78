/*
 * Appends a lang query parameter to requests that lack one. It uses the user's selected language
 * code or, if there is none, the device locale tag, lowercased with the default locale.
 */
package com.brilatix.app.interceptors

import android.content.SharedPreferences

import com.brilatix.core.utils.extensions.getSelectedLanguage

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class LanguageParameterInterceptor(
    private val sharedPreferences: SharedPreferences
) : Interceptor {

    private companion object {
        const val QUERY_PARAMETER_LANG = "lang"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url
        // A lang parameter already on the URL is kept, so ?lang=fr passes through unchanged.
        return if (url.queryParameter(QUERY_PARAMETER_LANG) == null) {
            // The fallback is a full language tag, so a device locale of en-US is sent as en-us
            // rather than en.
            val newUrl = url.newBuilder().addQueryParameter(
                QUERY_PARAMETER_LANG, sharedPreferences.getSelectedLanguage()
                    ?.languageCode?.lowercase(Locale.getDefault())
                    ?: Locale.getDefault().toLanguageTag().lowercase(Locale.getDefault())
            ).build()
            chain.proceed(chain.request().newBuilder().url(newUrl).build())
        } else {
            chain.proceed(chain.request())
        }
    }
}
