/*
 * Adds an Authorization header of the form bearer followed by the token, reading the token from
 * the provider on every request.
 */
package com.brilatix.app.interceptors

import com.brilatix.utils.tokenprovider.TokenProvider

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    private val tokenProvider: TokenProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            // A blank token means no Authorization header is added.
            tokenProvider.getToken().takeIf { it.isNotBlank() }?.let {
                addHeader("Authorization", "bearer $it")
            }
        }
        return chain.proceed(request.build())
    }
}
