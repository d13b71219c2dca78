// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.rest

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import rx.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Builds the Retrofit client for the safety service (JSON bodies, rx.Single results). The service
 * address is not known to this stand-in: it points at a reserved name that never resolves, so
 * every request fails as "not available".
 */
class ZensaRixRestAdapter {

    fun build(context: Context): Retrofit =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(OkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(RxSingleCallAdapterFactory())
            .build()

    /** Adapts calls to rx.Single: the body on success, an HttpException otherwise. */
    private class RxSingleCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Single::class.java) return null
            val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Single<Any>> {
                override fun responseType(): Type = responseType

                override fun adapt(call: Call<Any>): Single<Any> = Single.fromCallable {
                    val response = call.clone().execute()
                    if (response.isSuccessful) response.body() else throw HttpException(response)
                }
            }
        }
    }

    companion object {
        private const val BASE_URL = "https://zensarix-service.invalid/"
    }
}
