/*
 * Dagger wiring for the office-requirements feature. It binds two implementations to their
 * interfaces as singletons. It also builds one OfficeProxyApiService. The named
 * ProxyApiServiceInfoProvider supplies the debug flag, base URL, interceptors and Moshi adapters,
 * and these feed an OkHttp client and a Retrofit instance.
 */
package com.brilatix.miniappsdk.modules.officerequirements.di

import android.content.Context

import com.brilatix.miniappsdk.OfficeRequirementsProxyManager
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.miniappsdk.services.OfficeProxyApiService
import com.brilatix.miniappsdk.services.OfficeRequestsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class OfficeRequirementsModule {

    @Binds
    @Singleton
    abstract fun bindOfficeRequirementsProxyManager(repository: OfficeRequirementsProxyManagerImpl): OfficeRequirementsProxyManager

    @Binds
    @Singleton
    abstract fun bindRepository(repository: OfficeRequestsRepositoryImpl): OfficeRequestsRepository

    companion object {
        const val OFFICE_CAPACITY_API_INFO_PROVIDER_DI_NAME = "OfficeRequirementsApiServiceProvider"

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            @Named(OFFICE_CAPACITY_API_INFO_PROVIDER_DI_NAME) apiServiceInfoProvider: ProxyApiServiceInfoProvider,
        ): OfficeProxyApiService {
            val isDebug = apiServiceInfoProvider.isDebug
            val apiBaseUrl = apiServiceInfoProvider.baseUrl
            val interceptors = apiServiceInfoProvider.interceptors
            val moshiAdapterFactories = apiServiceInfoProvider.moshiAdapters

            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(isDebug)
            // The logging interceptor is appended after the provider's own interceptors rather
            // than placed before them.
            val okHttpClient = APIServiceFactory.makeOkHttpClient(interceptors + loggingInterceptor)

            // Retrofit consults converter factories in the order they are added. So
            // NullOrEmptyConverterFactory gets the first chance at each body before Moshi does.
            return Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(moshiAdapterFactories)))
                .build().create(OfficeProxyApiService::class.java)
        }
    }
}
