/*
 * OkHttp interceptor that stamps every outgoing request with a fixed audience header before
 * passing it down the chain.
 */
package com.brilatix.app.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the content service which audience the content is for, so it answers with the content
 * published to the mobile app.
 */
class ContentTypeAudienceHeaderInterceptor : Interceptor {

    private companion object {
        const val HEADER_CONTENT_TYPE_AUDIENCE = "Content-Type-Audience"
        const val CONTENT_TYPE_AUDIENCE_MOBILE = "MOBILE"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value of that name the caller already set, so the request always
        // carries MOBILE.
        val request = chain.request().newBuilder()
            .header(HEADER_CONTENT_TYPE_AUDIENCE, CONTENT_TYPE_AUDIENCE_MOBILE)
            .build()
        return chain.proceed(request)
    }
}
