/*
 * Supplies the verify feature's Dagger bindings. The repository interface is bound to its
 * implementation, and provideApiService combines the injected context and four interceptors with
 * factory helpers into an OkHttp client, then wraps that client in Retrofit with an RxJava2 call
 * adapter and two converters.
 */
package com.brilatix.app.data.verify.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl
import com.brilatix.app.data.verify.services.VerifyApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.VerifyRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class VerifyModule {
    /**
     * Scoped as a singleton, so one VerifyRepositoryImpl serves every VerifyRepository request in
     * the component.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repository: VerifyRepositoryImpl): VerifyRepository

    companion object {

        /**
         * Has no scope annotation, so Dagger runs it again for each injection, and each caller
         * gets its own client and service.
         */
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): VerifyApiService {
            val apiServiceFactory = APIServiceFactory

            val baseUrl = context.getString(R.string.default_server_base_url)

            val interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )

            val loggingInterceptor = apiServiceFactory.makeLoggingInterceptor(false)

            // The logging interceptor is appended after the other four, so it is last in the list
            // handed to the client factory.
            val client = apiServiceFactory.makeOkHttpClient(interceptors + loggingInterceptor)

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(apiServiceFactory.makeMoshi(emptyList())))
                .build()
                .create(VerifyApiService::class.java)
        }
    }
}
