/*
 * Wires the auth data layer into Dagger. It binds AuthRepository to its implementation, builds the
 * Retrofit AuthApiService from a Context and three interceptors, and supplies the app-wide
 * SharedPreferences. The repository binding and the preferences are singletons, while the service
 * is rebuilt every time it is requested.
 */
package com.brilatix.app.data.auth.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.brilatix.R
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.AuthRepository
import com.brilatix.utils.PreferencesUtils
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Abstract because a Binds method has no body; the Provides methods sit in the companion, so
 * Dagger needs no module instance to call them.
 */
@Module
abstract class AuthModule {

    /**
     * Callers asking for AuthRepository receive the single AuthRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: AuthRepositoryImpl): AuthRepository

    companion object {

        /**
         * Passed to PreferencesUtils as the preferences file name, so renaming it makes the app
         * read and write a different file from the one earlier values went to.
         */
        private const val SHARED_PREFERENCES_FILE_NAME = "app_shared_preferences"

        /**
         * Unscoped and without the auth header: the calls of this service are made before a token
         * exists (login, sign up, email checks).
         */
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): AuthApiService {
            // Only the starting base URL; the base URL interceptor may swap the host per request.
            val baseUrl = context.getString(R.string.default_server_base_url)
            // The three interceptors reach makeOkHttpClient in this order: base URL, then language
            // parameter, then universal header, with the logging interceptor appended after them
            // below.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            // The logging interceptor goes last so it sees the request as the others left it.
            val client = APIServiceFactory.makeOkHttpClient(
                interceptors + APIServiceFactory.makeLoggingInterceptor(false)
            )
            // Retrofit asks converter factories in the order they were added, so
            // NullOrEmptyConverterFactory gets the first chance at each body before Moshi.
            // RxJava2CallAdapterFactory.create() runs each request synchronously on the
            // subscribing thread, so callers choose the scheduler.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(emptyList())))
                .build()
                .create(AuthApiService::class.java)
        }

        /**
         * The graph's one SharedPreferences: encrypted where the key store allows it, plain
         * preferences under the same file name otherwise (see PreferencesUtils).
         */
        @Provides
        @Singleton
        fun provideSharedPreferences(application: Application): SharedPreferences =
            PreferencesUtils.getSharedPreferences(application, SHARED_PREFERENCES_FILE_NAME)
    }
}
