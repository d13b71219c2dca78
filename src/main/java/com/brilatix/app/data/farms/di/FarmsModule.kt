/*
 * Binds FarmsRepositoryImpl as the singleton FarmsRepository and builds the singleton Retrofit
 * FarmsApiService used for farm requests. The service takes its base URL from the
 * default_farm_server_base_url string resource. Its OkHttp client comes from APIServiceFactory
 * with the auth, language and universal header interceptors plus a logging interceptor. Calls are
 * adapted to RxJava2 types, and bodies go through NullOrEmptyConverterFactory before Moshi.
 */
package com.brilatix.app.data.farms.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl
import com.brilatix.app.data.farms.services.FarmsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.FarmsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class FarmsModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: FarmsRepositoryImpl): FarmsRepository

    @Module
    companion object {
        @Provides
        @Singleton
        fun provideApiService(context: Context,
                              authHeaderInterceptor: AuthHeaderInterceptor,
                              universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
                              languageParameterInterceptor: LanguageParameterInterceptor): FarmsApiService {
            return with(APIServiceFactory) {
                Retrofit.Builder()
                        .baseUrl(context.getString(R.string.default_farm_server_base_url))
                        .client(makeOkHttpClient(listOf(authHeaderInterceptor, languageParameterInterceptor, universalHeaderInterceptor) + makeLoggingInterceptor(false)))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(NullOrEmptyConverterFactory())
                        .addConverterFactory(MoshiConverterFactory.create(makeMoshi(listOf())))
                        .build()
                        .create(FarmsApiService::class.java)
            }
        }
    }
}
