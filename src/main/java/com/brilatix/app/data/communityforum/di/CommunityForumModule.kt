/*
 * Dagger module for the community forum data layer. It binds the repository interface to its
 * implementation and, through the companion, builds the forum API service. That service is an
 * OkHttp client with four app interceptors plus logging, wrapped in Retrofit with an RxJava 2 call
 * adapter, a null-or-empty converter and a Moshi converter. Both bindings are singletons, so one
 * client and one service exist per component.
 */
package com.brilatix.app.data.communityforum.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl
import com.brilatix.app.data.communityforum.services.CommunityForumApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.CommunityForumRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class CommunityForumModule {

    /**
     * Callers asking for CommunityForumRepository receive the single CommunityForumRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: CommunityForumRepositoryImpl): CommunityForumRepository

    /**
     * The provides functions live in the companion so the component can call them statically as
     * CommunityForumModule.Companion, without an instance of the abstract module.
     */
    companion object {

        /**
         * The parameter order here differs from the interceptor run order below; only the list
         * decides which interceptor runs first.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            authHeaderInterceptor: AuthHeaderInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): CommunityForumApiService {
            // Only the starting base URL; the base URL interceptor may swap the host per request.
            val baseUrl = context.getString(R.string.default_server_base_url)
            // List order is the order the client runs them: the base URL is set before the auth,
            // language and universal headers are added.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            // The logging interceptor goes last so it sees the request as the others left it.
            val client = APIServiceFactory.makeOkHttpClient(
                interceptors + APIServiceFactory.makeLoggingInterceptor(false)
            )
            // Retrofit tries converter factories in the order they were added, so
            // NullOrEmptyConverterFactory gets the first chance at every body and Moshi is tried
            // after it. Swapping the two would let Moshi see bodies first.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(emptyList())))
                .build()
                .create(CommunityForumApiService::class.java)
        }
    }
}
