/*
 * Dagger module that binds MACRepository to MACRepositoryImpl and builds a singleton Retrofit
 * MACApiService. The client is given the default server base URL from string resources. It
 * receives the base URL, auth header, language parameter and universal header interceptors in that
 * listed order, followed by a logging interceptor. Responses are adapted to RxJava2 types and
 * decoded with a null-or-empty converter ahead of Moshi.
 */
package com.brilatix.app.data.macmanager.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl
import com.brilatix.app.data.macmanager.services.MACApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.MACRepository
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
abstract class MACModule {

    /**
     * Binds the [MACRepository] to the [MACRepositoryImpl].
     *
     * @param repository The [MACRepositoryImpl] instance.
     * @return The [MACRepository] instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: MACRepositoryImpl): MACRepository

    companion object {

        /**
         * Provides the MAC API service.
         *
         * @param context The application context.
         * @param baseUrlInterceptor The base URL interceptor.
         * @param authHeaderInterceptor The authentication header interceptor.
         * @param universalHeaderInterceptor The universal header interceptor.
         * @param languageParameterInterceptor The language parameter interceptor.
         * @return The MAC API service instance.
         */
        @Singleton
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
        ): MACApiService {
            val baseUrl = context.getString(R.string.default_server_base_url)
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            // The spread copies the four interceptors into a new list, with the logging
            // interceptor appended as the fifth and last element.
            val client: OkHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), loggingInterceptor)
            )
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(listOf())))
                .build()
                .create(MACApiService::class.java)
        }
    }
}
