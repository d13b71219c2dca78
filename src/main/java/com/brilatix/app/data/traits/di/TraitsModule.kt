/*
 * Wires the traits data layer for Dagger. It builds a Retrofit TraitsApiService on an OkHttp
 * client that carries the app's interceptors, one TraitDatabase with its TraitDao, and binds
 * TraitsRepositoryImpl as TraitsRepository. Every binding is @Singleton, so within a component the
 * repository, the DAO and the API service share one database handle and one HTTP client. The
 * per-method factory classes call straight into the companion functions below.
 */
package com.brilatix.app.data.traits.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.traits.database.TraitDatabase
import com.brilatix.app.data.traits.database.dao.TraitDao
import com.brilatix.app.data.traits.repositories.TraitsRepositoryImpl
import com.brilatix.app.data.traits.services.TraitsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.TraitsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class TraitsModule {

    /**
     * Callers asking for TraitsRepository receive the single TraitsRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: TraitsRepositoryImpl): TraitsRepository

    companion object {

        /**
         * The Context is needed only to read the default base URL resource. Every interceptor
         * arrives ready-made from the graph.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): TraitsApiService {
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
            // Retrofit tries converter factories in the order they are added, so
            // NullOrEmptyConverterFactory is offered each response body before the Moshi
            // converter. The RxJava2 call adapter is what lets the service methods return Single.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(emptyList())))
                .build()
                .create(TraitsApiService::class.java)
        }

        /**
         * One database handle for the whole graph.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): TraitDatabase = TraitDatabase.getInstance(context)

        /**
         * The DAO comes from the singleton database, so every injected TraitDao works on that one
         * handle.
         */
        @Provides
        @Singleton
        fun provideDao(dataBase: TraitDatabase): TraitDao = dataBase.traitDao()
    }
}
