/*
 * Dagger module for the order-ahead data layer. It binds the repository interface to its
 * implementation and builds a single Retrofit-backed OrderAheadApiService. The base URL, debug
 * flag, interceptors and Moshi adapters come from OrderAheadApiServiceInfoProvider.
 */
package com.brilatix.orderahead.data.di

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl
import com.brilatix.orderahead.data.services.OrderAheadApiService
import com.brilatix.orderahead.services.OrderAheadRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class OrderAheadModule {

    /**
     * Anyone injecting OrderAheadRepository receives OrderAheadRepositoryImpl.
     */
    @Binds
    abstract fun bindRepository(repository: OrderAheadRepositoryImpl): OrderAheadRepository

    companion object {
        @Singleton
        @Provides
        fun provideApiService(apiServiceInfoProvider: OrderAheadApiServiceInfoProvider): OrderAheadApiService {
            val isDebug = apiServiceInfoProvider.isDebug
            val baseUrl = apiServiceInfoProvider.baseUrl
            val httpInterceptors: MutableList<Interceptor> = apiServiceInfoProvider.interceptors.toMutableList()
            val moshiAdapters: List<Any> = apiServiceInfoProvider.moshiAdapters

            val interceptor = APIServiceFactory.makeLoggingInterceptor(isDebug)
            // The logging interceptor is placed after the provider's interceptors in the list
            // passed to makeOkHttpClient.
            val okHttpClient = APIServiceFactory.makeOkHttpClient(httpInterceptors + interceptor)

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(moshiAdapters)))
                .build()
                .create(OrderAheadApiService::class.java)
        }
    }
}
