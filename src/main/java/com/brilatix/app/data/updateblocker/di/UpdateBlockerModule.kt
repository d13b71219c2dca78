/*
 * Dagger module that binds the update-blocker repository interface to its implementation and
 * provides one Retrofit-backed API service. The service is built from a base URL in string
 * resources, an OkHttp client with four interceptors plus a logging interceptor, an RxJava2 call
 * adapter and two converter factories.
 */
package com.brilatix.app.data.updateblocker.di

import android.content.Context

import com.brilatix.R
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.UpdateBlockerRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class UpdateBlockerModule {

    /**
     * Any injection of UpdateBlockerRepository receives UpdateBlockerRepositoryImpl, kept as one
     * instance within the singleton scope.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: UpdateBlockerRepositoryImpl): UpdateBlockerRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): UpdateBlockerApiService {
            with(APIServiceFactory) {
                val baseUrl = with(context) { getString(R.string.default_server_base_url) }
                // The logging interceptor is appended after these four when the client is built.
                val interceptors = listOf<Interceptor>(baseUrlInterceptor, authHeaderInterceptor, languageParameterInterceptor, universalHeaderInterceptor)
                // Moshi gets no custom type adapters here.
                val typeAdapters = emptyList<Any>()
                // Retrofit tries converter factories in the order they are added, so
                // NullOrEmptyConverterFactory is consulted before Moshi for each response body.
                val retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(makeOkHttpClient(listOf(*interceptors.toTypedArray(), makeLoggingInterceptor(false))))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(NullOrEmptyConverterFactory())
                    .addConverterFactory(MoshiConverterFactory.create(makeMoshi(typeAdapters)))
                    .build()
                // Retrofit generates the implementation from the interface's annotated methods.
                return retrofit.create(UpdateBlockerApiService::class.java)
            }
        }
    }
}
