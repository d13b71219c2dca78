/*
 * Dagger module that binds the forgot-password repository implementation as a singleton and builds
 * the Retrofit API service it depends on. The service's HTTP client chains the base-URL,
 * language-parameter and universal-header interceptors, followed by a logging interceptor.
 * Responses go through a null-or-empty converter before Moshi.
 */
package com.brilatix.app.data.forgotpassword.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl
import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.ForgotPasswordRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class ForgotPasswordModule {

    /**
     * Any request for ForgotPasswordRepository receives the single ForgotPasswordRepositoryImpl
     * instance held in the singleton scope.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: ForgotPasswordRepositoryImpl): ForgotPasswordRepository

    companion object {

        @Provides
        fun provideApiService(
                context: Context,
                baseUrlInterceptor: BaseUrlInterceptor,
                universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
                languageParameterInterceptor: LanguageParameterInterceptor
        ): ForgotPasswordApiService =
                APIServiceFactory.run {
                    // Retrofit needs a base URL at build time, and here it is taken from the
                    // string resource.
                    val baseUrl = context.getString(R.string.default_server_base_url)
                    val interceptors = listOf<Interceptor>(baseUrlInterceptor, languageParameterInterceptor, universalHeaderInterceptor)
                    // The spread copies the three interceptors and appends the logging
                    // interceptor, so the logging interceptor comes last in the list.
                    val client = makeOkHttpClient(listOf(*interceptors.toTypedArray(), makeLoggingInterceptor(false)))
                    // The outer run returns this Retrofit instance, and the second run turns it
                    // into the ForgotPasswordApiService proxy.
                    Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .client(client)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(NullOrEmptyConverterFactory())
                            .addConverterFactory(MoshiConverterFactory.create(makeMoshi(emptyList())))
                            .build()
                }.run { create(ForgotPasswordApiService::class.java) }
    }
}
