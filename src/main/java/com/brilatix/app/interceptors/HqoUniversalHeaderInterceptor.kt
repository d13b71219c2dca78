/*
 * OkHttp interceptor that copies the header map from a UniversalHeadersProviderImpl onto each
 * request and then proceeds down the chain. The provider is built once from the context, the
 * preferences and the user-info and building DAOs. It is asked for the headers again on every
 * intercept call.
 */
package com.brilatix.app.interceptors

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the universal HqO headers (app, device, locale, building, trace id) on every request. The
 * headers are built anew per request by UniversalHeadersProviderImpl, so the building and trace id
 * are current.
 */
class HqoUniversalHeaderInterceptor(
    context: Context,
    sharedPreferences: SharedPreferences,
    userInfoDao: UserInfoDao,
    buildingsDao: BuildingDao
) : Interceptor {

    /**
     * One provider lasts for the interceptor's lifetime; it keeps the inputs it reads from, and
     * the header values are built from them on each call.
     */
    private val headersProvider = UniversalHeadersProviderImpl(
        context,
        sharedPreferences,
        userInfoDao,
        buildingsDao
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            // header() replaces a value of the same name; a multipart body still gets its own
            // Content-Type with the boundary, which OkHttp sets from the body.
            headersProvider.getHeaders().forEach { (name, value) -> header(name, value) }
        }
        // The rebuilt request, not the original, is sent on, so later interceptors and the server
        // see the added headers.
        return chain.proceed(request.build())
    }
}
