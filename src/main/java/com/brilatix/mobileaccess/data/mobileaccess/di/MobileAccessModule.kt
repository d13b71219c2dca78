/*
 * Builds the Dagger graph for the mobile-access backend in the same way as the STid module. The
 * repository interface is bound to its implementation, and a singleton Retrofit service is created
 * from settings that the injected provider exposes. Unlike STid, the base URL has no fallback
 * here, and the provider also contributes Moshi adapters.
 */
package com.brilatix.mobileaccess.data.mobileaccess.di

import com.brilatix.app.data.mobileaccess.services.MobileAccessApiService
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl
import com.brilatix.mobileaccess.services.MobileAccessRepository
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
internal abstract class MobileAccessModule {

    /**
     * Consumers that request MobileAccessRepository receive MobileAccessRepositoryImpl, which gets
     * the service provided below.
     */
    @Binds
    abstract fun bindRepository(repository: MobileAccessRepositoryImpl): MobileAccessRepository

    companion object {
        /**
         * A single client and service instance is kept for each component, so interceptor state is
         * shared across all calls.
         */
        @Singleton
        @Provides
        fun provideApiService(apiServiceInfoProvider: MobileAccessApiServiceInfoProvider): MobileAccessApiService {
            return APIServiceFactory.run {
                val isDebug = apiServiceInfoProvider.isDebug
                // This value is passed straight to Retrofit with no default, and
                // Retrofit.Builder.baseUrl throws if it is malformed.
                val baseUrl = apiServiceInfoProvider.baseUrl
                val interceptors = listOf(*apiServiceInfoProvider.interceptors.toTypedArray())
                // The provider's adapters are handed to makeMoshi, so any custom type the
                // responses need must be registered through the provider.
                val adapters = apiServiceInfoProvider.moshiAdapters
                val client: OkHttpClient = makeOkHttpClient(
                    listOf<Interceptor>(*interceptors.toTypedArray(), makeLoggingInterceptor(isDebug))
                )
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(NullOrEmptyConverterFactory())
                    .addConverterFactory(MoshiConverterFactory.create(makeMoshi(adapters)))
                    .build()
                    .create(MobileAccessApiService::class.java)
            }
        }
    }
}
