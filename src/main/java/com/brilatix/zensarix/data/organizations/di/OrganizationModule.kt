/*
 * Binds the organization repository and builds the Retrofit service behind it from an
 * OrganizationApiServiceInfoProvider, which the graph must supply. Building reads the four
 * provider values and makes one OkHttp client from the provider's interceptors plus a logging
 * interceptor. It then registers RxJava2 call adaptation and two JSON converters before creating
 * the service.
 */
package com.brilatix.zensarix.data.organizations.di

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.zensarix.data.organizations.repositories.OrganizationRepositoryImpl
import com.brilatix.zensarix.data.organizations.services.OrganizationApiService
import com.brilatix.zensarix.services.OrganizationRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class OrganizationModule {

    /**
     * One repository per app component, so its cached organizations are shared.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repository: OrganizationRepositoryImpl): OrganizationRepository

    /**
     * Provides methods live in the companion so the factory can call them statically, as
     * OrganizationModule.Companion, without an instance of the abstract module.
     */
    companion object {
        /**
         * One API service and one HTTP client are shared across the scope.
         */
        @Singleton
        @Provides
        fun provideApiService(apiServiceInfoProvider: OrganizationApiServiceInfoProvider): OrganizationApiService {
            val isDebug = apiServiceInfoProvider.isDebug
            // Retrofit.Builder.baseUrl rejects a URL whose path lacks a trailing slash, so this
            // value must end with one for the relative endpoint paths to resolve.
            val baseUrl = apiServiceInfoProvider.baseUrl
            val interceptors = apiServiceInfoProvider.interceptors
            // The declared List<Any> type makes Kotlin null-check the Java getter's result here,
            // so it fails before makeMoshi runs.
            val moshiAdapters: List<Any> = apiServiceInfoProvider.moshiAdapters

            // The logging interceptor goes last, so it sees requests as the provider's
            // interceptors left them.
            val okHttpClient = APIServiceFactory.makeOkHttpClient(interceptors + APIServiceFactory.makeLoggingInterceptor(isDebug))

            // NullOrEmptyConverterFactory must come before Moshi to handle null or empty bodies.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(moshiAdapters)))
                .build()
                .create(OrganizationApiService::class.java)
        }
    }
}
