/*
 * Builds Retrofit service instances for a given interface type. The OkHttp client gets fixed
 * timeouts and the caller's interceptors, followed by a logging or pass-through interceptor. Moshi
 * is built with the caller's adapters placed ahead of the built-in ones. Retrofit wires that
 * client and Moshi together with an RxJava2 call adapter and two converter factories. Because
 * makeRestService is inline and reified, callers pass the service interface as a type argument
 * instead of a Class object.
 */
package com.brilatix.miniappsdk.data.api

import com.brilatix.miniappsdk.data.api.adapters.CurrencyAdapter
import com.brilatix.miniappsdk.data.api.adapters.PayloadAdapter
import com.brilatix.miniappsdk.data.api.adapters.VerbAdapter
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.miniappsdk.data.api.interceptors.CurlLoggingInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object APIServiceFactory {

    /**
     * Timeouts are in milliseconds: 30 s to read and 45 s to connect.
     */
    private const val READ_TIMEOUT = 30000L
    private const val CONNECT_TIMEOUT = 45000L

    /**
     * The entry point to creating a Retrofit service.
     */
    inline fun <reified T> makeRestService(
            isDebug: Boolean,
            baseUrl: String,
            adapters: List<Any> = emptyList(),
            interceptors: List<Interceptor> = emptyList(),
    ): T {
        val interceptor: Interceptor = makeLoggingInterceptor(isDebug)
        // The logging interceptor is appended after the caller's interceptors. OkHttp runs
        // interceptors in the order they were added, so it sees the request after any headers
        // those interceptors add.
        val client: OkHttpClient = makeOkHttpClient(interceptors + interceptor)
        val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(makeMoshi(adapters)))
                .build()
        // T is reified, so T::class.java is the interface class that Retrofit generates the proxy
        // for.
        return retrofit.create(T::class.java) as T
    }

    /**
     * The [OkHttpClient] is the main guy behind Retrofit.
     */
    fun makeOkHttpClient(interceptors: List<Interceptor>): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        return builder.build()
    }

    /**
     * Returns the curl logging interceptor when [isDebug] is set, otherwise a pass-through interceptor.
     */
    fun makeLoggingInterceptor(isDebug: Boolean): Interceptor {
        return if (isDebug) {
            CurlLoggingInterceptor() // enable curl loggers only
        } else {
            // This forwards the request unchanged, so release builds still receive a valid
            // interceptor and the call site never branches on isDebug.
            Interceptor { chain -> chain.proceed(chain.request()) }
        }
    }

    fun makeMoshi(adapters: List<Any>): Moshi {
        val builder = Moshi.Builder()
        // Moshi tries adapters in the order they were added, so caller adapters override the
        // built-in ones for the same type. KotlinJsonAdapterFactory goes last as the reflective
        // fallback for classes that no adapter handles.
        if (adapters.isNotEmpty()) {
            for (adapter in adapters) {
                builder.add(adapter)
            }
        }
        builder.add(CurrencyAdapter())
        builder.add(VerbAdapter())
        builder.add(PayloadAdapter())
        builder.add(KotlinJsonAdapterFactory())
        return builder.build()
    }
}
