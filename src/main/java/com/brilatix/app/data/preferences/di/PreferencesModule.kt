/*
 * Wires the preferences data layer into Dagger, with one instance of each binding per component.
 * The repository interface resolves to PreferencesRepositoryImpl, which Dagger builds itself. The
 * Retrofit API service, the Room database and its DAO come from the companion's provider methods.
 * The API service runs on an OkHttp client that carries the shared app interceptors and points at
 * the default server URL from string resources.
 */
package com.brilatix.app.data.preferences.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.preferences.database.PreferencesDatabase
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl
import com.brilatix.app.data.preferences.services.PreferencesApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.PreferencesRepository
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
abstract class PreferencesModule {
    @Binds
    @Singleton
    abstract fun bindRepository(repository: PreferencesRepositoryImpl): PreferencesRepository

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): PreferencesApiService =
            APIServiceFactory.run {
                // The base URL is read from resources once, when this singleton is first created.
                val baseUrl = context.getString(R.string.default_server_base_url)
                // OkHttp runs application interceptors in list order, so baseUrlInterceptor sees
                // each request before the language parameter and universal header interceptors.
                val interceptors = listOf<Interceptor>(
                    baseUrlInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor
                )

                // The logging interceptor is added after the three shared interceptors, so it is
                // the last one in the list.
                val client: OkHttpClient =
                    makeOkHttpClient(listOf(*interceptors.toTypedArray(), makeLoggingInterceptor(false)))

                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(NullOrEmptyConverterFactory())
                    .addConverterFactory(MoshiConverterFactory.create(makeMoshi(emptyList())))
                    .build()
                    .create(PreferencesApiService::class.java)
            }

        /**
         * provideDao takes its DAO from this same database instance.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): PreferencesDatabase =
            PreferencesDatabase.getInstance(context)

        @Provides
        @Singleton
        fun provideDao(dataBase: PreferencesDatabase): PreferencesDao = dataBase.preferencesDao()
    }
}
