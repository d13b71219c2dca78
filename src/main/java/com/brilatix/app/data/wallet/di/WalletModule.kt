/*
 * Wires the wallet data layer into Dagger. The repository interface maps to its implementation,
 * and the companion builds the Retrofit API service over the app's shared interceptors, along with
 * the database and its DAO. All four are component singletons. So the repository, which
 * WalletRepositoryImpl_Factory builds from the service and DAO, reuses one HTTP client and one
 * database handle for the component's lifetime.
 */
package com.brilatix.app.data.wallet.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.wallet.database.WalletDatabase
import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl
import com.brilatix.app.data.wallet.services.WalletApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.WalletRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class WalletModule {

    /**
     * Callers asking for WalletRepository receive the single WalletRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: WalletRepositoryImpl): WalletRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): WalletApiService {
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
            // Retrofit rejects a base URL whose path doesn't end in a slash, so the resource must
            // end with one. Retrofit asks converter factories in the order they were added, so
            // NullOrEmptyConverterFactory sees each body type before Moshi. Moshi accepts any
            // type, so it must stay last. RxJava2CallAdapterFactory.create() runs the call on the
            // subscribing thread, so callers subscribe off the main thread.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(emptyList())))
                .build()
                .create(WalletApiService::class.java)
        }

        /**
         * One database handle for the whole graph.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): WalletDatabase = WalletDatabase.getInstance(context)

        /**
         * Scoped too, so every WalletDao injection in the component is the same object, taken from
         * the one database.
         */
        @Provides
        @Singleton
        fun provideDao(dataBase: WalletDatabase): WalletDao = dataBase.walletDao()
    }
}
