/*
 * Wires the STid access-control client into Dagger. The repository interface is bound to its
 * implementation, and the companion object builds the API service as a Retrofit proxy over an
 * OkHttp client. The provider supplies the debug flag, the base URL and the interceptors.
 */
package com.brilatix.mobileaccess.data.macmanager.stid

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl
import com.ixtarex.stidcontroller.services.StidApiService
import com.ixtarex.stidcontroller.services.StidRepository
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
internal abstract class StidModule {

    /**
     * Whenever StidRepository is injected, Dagger hands out StidRepositoryImpl, so that class must
     * itself be constructible by Dagger.
     */
    @Binds
    abstract fun bindRepository(repository: StidRepositoryImpl): StidRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(apiServiceInfoProvider: StidApiServiceInfoProvider): StidApiService {
            return APIServiceFactory.run {
                val isDebug = apiServiceInfoProvider.isDebug
                // Falls back to the STid default endpoint when no base URL is configured
                val baseUrl = apiServiceInfoProvider.baseUrl ?: "https://stidmobile-id.com:9092"
                val interceptors = listOf(*apiServiceInfoProvider.interceptors.toTypedArray())
                // No custom Moshi adapters are registered, so only what makeMoshi sets up by
                // default is available for parsing.
                val adapters = emptyList<Any>()
                // The logging interceptor is appended after the provider's interceptors, and
                // isDebug decides how it is created.
                val client: OkHttpClient = makeOkHttpClient(
                    listOf<Interceptor>(*interceptors.toTypedArray(), makeLoggingInterceptor(isDebug))
                )
                // Retrofit tries converter factories in the order they were added, so
                // NullOrEmptyConverterFactory gets the first chance at each body before Moshi
                // does.
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(NullOrEmptyConverterFactory())
                    .addConverterFactory(MoshiConverterFactory.create(makeMoshi(adapters)))
                    .build()
                    .create(StidApiService::class.java)
            }
        }
    }
}
