/*
 * Dagger module for the user-info data layer: it binds the repository implementation, builds the
 * Retrofit API service on an OkHttp client with the app's interceptors and a custom Moshi, and
 * exposes the Room database and its DAO. Every provider is scoped @Singleton, so each object is
 * built once per component, and the DAO is taken from that single database instance.
 */
package com.brilatix.app.data.userinfo.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.shared.entities.ResponseStatusMoshiAdapter
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.UserInfoRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class UserInfoModule {

    /**
     * Anything that injects UserInfoRepository receives UserInfoRepositoryImpl.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repository: UserInfoRepositoryImpl): UserInfoRepository

    companion object {

        @Singleton
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): UserInfoApiService = APIServiceFactory.run {

            // Retrofit needs a base URL at build time; this one comes from a string resource.
            val baseUrl= context.getString(R.string.default_server_base_url)

            // Interceptors are handed to makeOkHttpClient in this order, so reordering can change
            // which one sees the others' changes to a request.
            val okHttpClient = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
                makeLoggingInterceptor(false)
            ).let(::makeOkHttpClient)

            val moshi = listOf(
                ResponseStatusMoshiAdapter()
            ).let(::makeMoshi)

            // Retrofit asks converter factories in the order they were added, so
            // NullOrEmptyConverterFactory gets the first chance at each body before Moshi; the
            // RxJava2 adapter lets service methods return RxJava 2 types.
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(UserInfoApiService::class.java)
        }

        @Singleton
        @Provides
        fun provideDataBase(context: Context): UserInfoDatabase = UserInfoDatabase.getInstance(context)

        @Singleton
        @Provides
        fun provideDao(dataBase: UserInfoDatabase): UserInfoDao = dataBase.userInfoDao()
    }
}
