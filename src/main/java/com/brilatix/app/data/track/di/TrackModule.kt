/*
 * Supplies the Dagger bindings for tracking, with TrackRepositoryImpl exposed as the singleton
 * TrackRepository. A single TrackApiService is built on Retrofit, starting from the default base
 * URL string resource. Its OkHttp client carries the injected base URL, auth, language and
 * universal header interceptors plus a logging interceptor. Its responses are decoded by a
 * null-or-empty converter ahead of Moshi.
 */
package com.brilatix.app.data.track.di

import android.content.Context

import com.brilatix.R
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl
import com.brilatix.app.data.track.services.TrackApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.TrackRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal abstract class TrackModule {

    /**
     * Binds the interface to the implementation, so any injection of TrackRepository gets the
     * single TrackRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: TrackRepositoryImpl): TrackRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): TrackApiService {
            // APIServiceFactory is an object, so this only gives it a local name.
            val apiServiceFactory = APIServiceFactory
            val baseUrl = context.getString(R.string.default_server_base_url)
            // The list order is the order handed to makeOkHttpClient, and the logging interceptor
            // goes after the other four.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            ).plus(
                apiServiceFactory.makeLoggingInterceptor(false)
            )

            // Retrofit tries converter factories in the order they are added, so
            // NullOrEmptyConverterFactory gets the first chance at each response body before
            // Moshi; the RxJava2 call adapter lets service methods return Rx types.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(apiServiceFactory.makeOkHttpClient(interceptors))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(apiServiceFactory.makeMoshi(emptyList())))
                .build()
                .create(TrackApiService::class.java)
        }
    }
}
