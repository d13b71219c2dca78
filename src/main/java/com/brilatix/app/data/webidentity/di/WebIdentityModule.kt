/*
 * Dagger module that provides a singleton Retrofit WebIdentityApiService and binds
 * WebIdentityRepositoryImpl as WebIdentityRepository. @Provides lives in the companion object and
 * @Binds stays abstract, which is how one module class holds both. The service uses the default
 * server base URL resource and an OkHttp client built from four injected interceptors plus a
 * logging one. Responses are decoded by NullOrEmptyConverterFactory ahead of Moshi.
 */
package com.brilatix.app.data.webidentity.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.shared.entities.ResponseStatusMoshiAdapter
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl
import com.brilatix.app.data.webidentity.services.WebIdentityApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.WebIdentityRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class WebIdentityModule {
    companion object {
        @Singleton
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): WebIdentityApiService {
            // The URL is read once, because the provider is a singleton. Retrofit rejects a base
            // URL with a path that does not end in "/", throwing at build time.
            val baseUrl = context.getString(R.string.default_server_base_url)
            // This list order is the order handed to makeOkHttpClient.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )

            // ResponseStatusMoshiAdapter is registered into the Moshi instance that makeMoshi
            // builds for this service.
            val moshiAdapters = listOf<Any>(
                ResponseStatusMoshiAdapter()
            )

            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            // The spread copies the four interceptors into a new list with logging appended last.
            val client: OkHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), loggingInterceptor)
            )

            // Retrofit tries converter factories in registration order, so
            // NullOrEmptyConverterFactory gets first chance at every body before Moshi.
            // RxJava2CallAdapterFactory.create() runs calls synchronously on the subscribing
            // thread.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(moshiAdapters)))
                .build()
                .create(WebIdentityApiService::class.java)
        }
    }

    @Binds
    @Singleton
    abstract fun bindRepository(repository: WebIdentityRepositoryImpl): WebIdentityRepository
}
