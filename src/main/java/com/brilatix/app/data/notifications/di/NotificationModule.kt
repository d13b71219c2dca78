/*
 * Dagger module for the notifications feature. It binds NotificationsRepositoryImpl as
 * NotificationsRepository and provides a singleton Retrofit API service, Room database and DAO.
 * The API service builds its own OkHttp client and Retrofit instance. The DAO comes from the
 * provided database, so the database and DAO each resolve to one instance in the graph.
 */
package com.brilatix.app.data.notifications.di

import android.content.Context

import com.brilatix.R
import com.brilatix.app.data.notifications.database.NotificationsDatabase
import com.brilatix.app.data.notifications.database.dao.NotificationDao
import com.brilatix.app.data.notifications.repositories.NotificationsRepositoryImpl
import com.brilatix.app.data.notifications.services.NotificationsApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.NotificationsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class NotificationModule {

    /**
     * Any request for NotificationsRepository receives the single NotificationsRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: NotificationsRepositoryImpl): NotificationsRepository

    @Module
    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): NotificationsApiService {
            // Retrofit rejects a base URL whose path does not end with a slash, so the resource
            // must keep one.
            val baseURL = context.getString(R.string.default_server_base_url)
            // Interceptors run in list order, with the logging interceptor added last.
            val okHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(
                    baseUrlInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor
                ) + APIServiceFactory.makeLoggingInterceptor(false)
            )

            // Retrofit tries converter factories in the order added, so
            // NullOrEmptyConverterFactory gets each body before Moshi.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseURL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(listOf())))
                .build()

            return retrofit.create(NotificationsApiService::class.java)
        }

        @Provides
        @Singleton
        fun provideDataBase(context: Context) : NotificationsDatabase =
            NotificationsDatabase.getInstance(context)

        /**
         * The DAO is scoped to the same single database instance.
         */
        @Provides
        @Singleton
        fun provideDao(dataBase: NotificationsDatabase) : NotificationDao =
            dataBase.notificationsDao()
    }
}
