/*
 * Wires the theme data layer into Dagger. Requests for ThemeRepository receive
 * ThemeRepositoryImpl. The companion supplies the Retrofit ThemeApiService, the ThemeDatabase and
 * its ThemeDao, each as a singleton. The DAO is taken from that same database instance, so both
 * share one object per component.
 */
package com.brilatix.app.data.theme.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.theme.database.ThemeDatabase
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl
import com.brilatix.app.data.theme.services.ThemeApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.ThemeRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal abstract class ThemeModule {

    /**
     * Binds rather than provides, so Dagger hands out the injected ThemeRepositoryImpl wherever
     * ThemeRepository is asked for, scoped to a single instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: ThemeRepositoryImpl): ThemeRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): ThemeApiService {

            // Retrofit.Builder throws on build() when no base URL is set, so one is read from
            // string resources here.
            val baseUrl = context.getString(R.string.default_server_base_url)
            // The list goes to makeOkHttpClient in this order, and the logging interceptor is
            // appended after all four.
            val networkingInterceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
            )

            val moshi = APIServiceFactory.makeMoshi(emptyList())
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            val client = APIServiceFactory.makeOkHttpClient(networkingInterceptors + loggingInterceptor)

            // Retrofit consults converter factories in registration order, so
            // NullOrEmptyConverterFactory gets the first chance at each body and Moshi handles
            // what it declines.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(ThemeApiService::class.java)
        }

        @Provides
        @Singleton
        fun provideDataBase(context: Context): ThemeDatabase = ThemeDatabase.getInstance(context)

        @Provides
        @Singleton
        fun provideDao(dataBase: ThemeDatabase): ThemeDao = dataBase.themeDao()
    }
}
