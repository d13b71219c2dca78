/*
 * Dagger module that binds the base-url repository implementation to its interface as a singleton
 * and builds the singleton Retrofit API service. The service uses a string resource as base url,
 * an OkHttp client, RxJava2 call adapters and two converters, with null-or-empty handling placed
 * before Moshi.
 */
package com.brilatix.app.data.whitelabelbaseurl.di

import android.content.Context

import com.brilatix.R
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.WhitelabelBaseUrlRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Suppress("unused")
@Module
internal abstract class WhitelabelBaseUrlModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: WhitelabelBaseUrlRepositoryImpl): WhitelabelBaseUrlRepository

    companion object {

        @Singleton
        @Provides
        fun provideApiService(context: Context): WhitelabelBaseUrlApiService {
            val factory = APIServiceFactory
            // The base url comes from a string resource, and Retrofit's build rejects a base url
            // whose path does not end in a slash.
            val baseUrl = context.getString(R.string.whitelabel_runtime_configs_file)
            val interceptors = emptyList<Interceptor>()
            // Only the logging interceptor (disabled) is added on top of the empty list
            val client: OkHttpClient = factory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), factory.makeLoggingInterceptor(false))
            )
            // Retrofit asks converter factories in the order they are added, so the null-or-empty
            // converter gets each body before Moshi parses it.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(factory.makeMoshi(emptyList())))
                .build()
                .create(WhitelabelBaseUrlApiService::class.java)
        }
    }
}
