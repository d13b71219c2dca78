/*
 * Wires the home-screen content data layer into Dagger. Each repository interface is bound to its
 * implementation, and the companion object builds one database instance from which every DAO is
 * taken, plus one Retrofit API service on an OkHttp client that carries the shared interceptors.
 * Every binding is singleton-scoped, so anything that injects these types receives the same
 * database, DAOs and service for the component's lifetime. A Context must be bound elsewhere in
 * the component for the database and service providers to resolve.
 */
package com.brilatix.app.data.homecontent.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase
import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.dao.OffersDao
import com.brilatix.app.data.homecontent.database.dao.PostsDao
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.OffersRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.PostsRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.PromotedArticleRepositoryImpl
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.EventsRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.OffersRepository
import com.brilatix.services.PostsRepository
import com.brilatix.services.PromotedArticleRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal abstract class HomeScreenContentModule {

    @Singleton
    @Binds
    abstract fun bindHomeScreenContentRepository(
        homeScreenContentRepositoryImpl: HomeScreenContentRepositoryImpl
    ): HomeScreenContentRepository

    @Singleton
    @Binds
    abstract fun bindPostsRepository(
        postsRepository: PostsRepositoryImpl
    ): PostsRepository

    @Singleton
    @Binds
    abstract fun bindEventsRepository(
        eventsRepository: EventsRepositoryImpl
    ): EventsRepository

    @Singleton
    @Binds
    abstract fun bindOffersRepository(
        offersRepository: OffersRepositoryImpl
    ): OffersRepository

    @Singleton
    @Binds
    abstract fun bindPromotedArticleRepository(
        promotedArticleRepository: PromotedArticleRepositoryImpl
    ): PromotedArticleRepository

    companion object {

        @Singleton
        @Provides
        fun provideDataBase(context: Context): HomeScreenContentDatabase {
            return HomeScreenContentDatabase.getInstance(context)
        }

        /**
         * Each DAO provider draws from the one scoped database, so all five DAOs share the same
         * instance.
         */
        @Singleton
        @Provides
        fun provideHomeContentDao(dataBase: HomeScreenContentDatabase): HomeScreenContentDao {
            return dataBase.homeContentDao()
        }

        @Singleton
        @Provides
        fun providePostsDao(dataBase: HomeScreenContentDatabase): PostsDao {
            return dataBase.postsDao()
        }

        @Singleton
        @Provides
        fun provideEventsDao(dataBase: HomeScreenContentDatabase): EventsDao {
            return dataBase.eventsDao()
        }

        @Singleton
        @Provides
        fun provideOffersDao(dataBase: HomeScreenContentDatabase): OffersDao {
            return dataBase.offersDao()
        }

        @Singleton
        @Provides
        fun providePromotedArticlesDao(dataBase: HomeScreenContentDatabase): PromotedArticlesDao {
            return dataBase.promotedArticlesDao()
        }

        /**
         * All five interceptors come from the graph, so their own dependencies are resolved there
         * rather than in this method.
         */
        @Singleton
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            contentTypeAudienceHeaderInterceptor: ContentTypeAudienceHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): HomeScreenContentApiService {
            // Retrofit requires a base URL at build time, and relative endpoint paths declared on
            // the service resolve against this value.
            val baseUrl = context.getString(R.string.default_server_base_url)
            // Order matters: the client receives the interceptors in this sequence, so the
            // language parameter is handled before the universal and audience headers, and
            // swapping entries changes which interceptor sees the others' changes.
            val interceptors: List<Interceptor> = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
                contentTypeAudienceHeaderInterceptor
            )

            // The logging interceptor is appended after the five above, so it runs after they have
            // modified the request.
            val client = APIServiceFactory.makeOkHttpClient(
                interceptors + APIServiceFactory.makeLoggingInterceptor(false)
            )
            // RxJava2CallAdapterFactory lets service methods return RxJava 2 types. Retrofit
            // consults converter factories in the order they are added, so
            // NullOrEmptyConverterFactory gets the first chance at each body before Moshi does.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(emptyList())))
                .build()
                .create(HomeScreenContentApiService::class.java)
        }
    }
}
