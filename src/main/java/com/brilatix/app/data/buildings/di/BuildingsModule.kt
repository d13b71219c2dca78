/*
 * Wires the buildings data layer into Dagger. The repository interface resolves to its
 * implementation, and the companion supplies a Retrofit-backed API service, the buildings database
 * and its DAO, each as a singleton. The API service is built from a base URL string resource, four
 * injected interceptors plus a logging interceptor, RxJava2 call adapting and a Moshi converter
 * that carries a response-status adapter. The DAO is taken from the provided database, so both
 * share one database instance.
 */
package com.brilatix.app.data.buildings.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.shared.entities.ResponseStatusMoshiAdapter
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.BuildingsPublicRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class BuildingsModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: BuildingsPublicRepositoryImpl): BuildingsPublicRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): BuildingsPublicApiService {
            // The starting base URL comes from resources, because Retrofit needs one when it is
            // built.
            val baseUrl = context.getString(R.string.default_server_base_url)
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            val jsonAdapters = listOf(ResponseStatusMoshiAdapter())
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            // The logging interceptor goes last in the list handed to the client factory, after
            // the four request interceptors.
            val client = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), loggingInterceptor)
            )

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(jsonAdapters)))
                .build()
                .create(BuildingsPublicApiService::class.java)
        }

        @Provides
        @Singleton
        fun provideBuildingsDataBase(context: Context): BuildingsDatabase {
            return BuildingsDatabase.getInstance(context)
        }

        @Provides
        @Singleton
        fun provideBuildingsDao(dataBase: BuildingsDatabase): BuildingDao {
            // This depends on the database singleton above, so the DAO always comes from that same
            // instance.
            return dataBase.buildingsDao()
        }
    }
}
