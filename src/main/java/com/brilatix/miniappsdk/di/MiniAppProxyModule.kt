/*
 * Binds the proxy manager and repository to their implementations, one each per component, and
 * builds the one MiniAppProxyService the repository calls. The service is assembled from a named
 * ProxyApiServiceInfoProvider, whose base URL, debug flag, interceptors and Moshi adapters shape
 * the OkHttp client and the Retrofit converters.
 */
package com.brilatix.miniappsdk.di

import android.content.Context

import com.brilatix.miniappsdk.MiniAppProxyManager
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl
import com.brilatix.miniappsdk.services.MiniAppProxyService

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Wires the mini-app proxy: one manager and one repository per app component, and the Retrofit
 * service they call, built from the info provider bound under MINI_APP_PROXY_API_INFO_PROVIDER_DI_NAME.
 */
@Module
abstract class MiniAppProxyModule {

    @Binds
    @Singleton
    abstract fun bindProxyManager(manager: MiniAppProxyManagerImpl): MiniAppProxyManager

    @Binds
    @Singleton
    abstract fun bindRepository(repository: MiniAppProxyRepositoryImpl): MiniAppProxyRepository

    companion object {
        const val MINI_APP_PROXY_API_INFO_PROVIDER_DI_NAME = "MiniAppProxyApiServiceProvider"

        /**
         * Built once per component; the RxJava2 call adapter is what lets service methods return
         * Single.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            @Named(MINI_APP_PROXY_API_INFO_PROVIDER_DI_NAME) apiServiceInfoProvider: ProxyApiServiceInfoProvider,
        ): MiniAppProxyService {
            val isDebug = apiServiceInfoProvider.isDebug
            // Retrofit rejects a base URL whose path does not end in '/'.
            val apiBaseUrl = apiServiceInfoProvider.baseUrl
            // The client receives a new list, these interceptors plus the logging one, so this
            // list is left unchanged.
            val interceptors = apiServiceInfoProvider.interceptors
            val moshiAdapters = apiServiceInfoProvider.moshiAdapters

            // Provider interceptors first, logging interceptor last.
            val okHttpClient = APIServiceFactory.makeOkHttpClient(interceptors + APIServiceFactory.makeLoggingInterceptor(isDebug))

            // NullOrEmptyConverterFactory stays ahead of Moshi so it gets the first chance at
            // each response body.
            return Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(moshiAdapters)))
                .build()
                .create(MiniAppProxyService::class.java)
        }
    }
}
