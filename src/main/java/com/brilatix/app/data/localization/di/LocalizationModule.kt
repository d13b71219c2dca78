/*
 * Wires the localization data layer into Dagger. The repository and strings-provider interfaces
 * are bound to their implementations, and the companion supplies the Retrofit API service, the
 * database and its DAO as singletons. The database comes from LocalizationDatabase.getInstance, so
 * the Dagger singleton and any direct caller of that method share one instance. The DAO is taken
 * from that same database.
 */
package com.brilatix.app.data.localization.di

import android.content.Context

import com.brilatix.R
import com.brilatix.app.data.localization.adapters.LocalizationAdapter
import com.brilatix.app.data.localization.database.LocalizationDatabase
import com.brilatix.app.data.localization.database.dao.LocalizationDao
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl
import com.brilatix.app.data.localization.repositories.LocalizationRepositoryImpl
import com.brilatix.app.data.localization.services.LocalizationApiService
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.LocalizationRepository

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
abstract class LocalizationModule {

    @Binds
    @Singleton
    abstract fun bindLocalizationRepository(repository: LocalizationRepositoryImpl): LocalizationRepository

    @Binds
    @Singleton
    abstract fun bindLocalizedStringsProvider(provider: LocalizedStringsProviderImpl): LocalizedStringsProvider

    companion object {

        @Provides
        @Singleton
        fun provideApiService(context: Context): LocalizationApiService {
            val factory = APIServiceFactory
            // The base URL is read from a string resource, and Retrofit requires it to end with a
            // slash or build throws.
            val apiUrl = context.getString(R.string.localization_url)
            val apiAdapters = listOf(LocalizationAdapter())
            // This list is empty, so the list passed to the client holds only the logging
            // interceptor.
            val interceptors = emptyList<Interceptor>()
            val loggingInterceptor = factory.makeLoggingInterceptor(false)
            // Extra interceptors first, logging interceptor last
            val client: OkHttpClient = factory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), loggingInterceptor)
            )
            // Retrofit tries converter factories in the order they are added, so
            // NullOrEmptyConverterFactory sees each body before Moshi does. The call adapter makes
            // the service methods return RxJava 2 types.
            return Retrofit.Builder()
                .baseUrl(apiUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(factory.makeMoshi(apiAdapters)))
                .build()
                .create(LocalizationApiService::class.java)
        }

        @Provides
        @Singleton
        fun provideDataBase(context: Context): LocalizationDatabase =
            LocalizationDatabase.getInstance(context)

        @Provides
        @Singleton
        fun provideDao(dataBase: LocalizationDatabase): LocalizationDao = dataBase.localizationDao()
    }
}
