/*
 * Wires the payments data layer into Dagger: a Retrofit service for the payments API, one Room
 * database with its DAO, and PaymentsRepositoryImpl bound as PaymentsRepository. Every binding is
 * @Singleton, so the service and its OkHttp client, the database and the DAO are each built once
 * per component and shared by all who inject them. The DAO binding takes the database binding as
 * input, so asking for the DAO first obtains the database.
 */
package com.brilatix.app.data.payments.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.payments.database.PaymentDatabase
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl
import com.brilatix.app.data.payments.services.PaymentsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.PaymentsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class PaymentsModule {

    /**
     * Callers asking for PaymentsRepository receive the single PaymentsRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: PaymentsRepositoryImpl): PaymentsRepository

    companion object {

        /**
         * Builds one OkHttp client with the shared interceptors and wraps it in a Retrofit
         * instance used only to create PaymentsApiService. The context supplies the starting base
         * URL from resources.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): PaymentsApiService {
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
            // Retrofit consults converter factories in the order they were added, so
            // NullOrEmptyConverterFactory sees each body before Moshi does. The RxJava 2 adapter
            // lets service methods return RxJava types, and create() without a scheduler makes
            // each call run on the subscribing thread.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(emptyList())))
                .build()
                .create(PaymentsApiService::class.java)
        }

        /**
         * One database handle for the whole graph.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): PaymentDatabase = PaymentDatabase.getInstance(context)

        /**
         * The binding is scoped, so every injection gets the same DAO, taken from the one
         * database.
         */
        @Provides
        @Singleton
        fun provideDao(dataBase: PaymentDatabase): PaymentDao = dataBase.paymentDao()
    }
}
