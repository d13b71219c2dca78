/*
 * Configures the payments API service used through the mini app proxy, with the same settings as
 * the office provider. Requests go to the default server base URL through the same three injected
 * interceptors in the same order. It uses no extra Moshi adapters and debug is always off.
 */
package com.brilatix.app.di.info

import android.content.Context

import com.brilatix.R
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider

import javax.inject.Inject

import okhttp3.Interceptor

class MiniAppProxyPaymentsApiServiceInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor
) : ProxyApiServiceInfoProvider {
    override fun getBaseUrl(): String {
        return context.getString(R.string.default_server_base_url)
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun getMoshiAdapters(): List<Any> {
        return listOf()
    }

    /**
     * Each call returns a new list holding the same injected instances: base URL, auth header,
     * then universal header.
     */
    override fun getInterceptors(): List<Interceptor> {
        return listOf(
            baseUrlInterceptor,
            authHeaderInterceptor,
            universalHeaderInterceptor
        )
    }
}
