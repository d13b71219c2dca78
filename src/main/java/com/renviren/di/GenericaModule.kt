/*
 * Binds the router, presenter and repository contracts to their concrete classes for Dagger, and
 * builds the Retrofit API service. All four bindings carry FragmentScope, so each object is
 * created once per fragment-scoped component and reused within it. The API service combines an
 * OkHttp client with RxJava 2 call adaptation and Moshi JSON conversion.
 */
package com.renviren.di

import com.renviren.contract.GenericaContract
import com.renviren.presenter.GenericaPresenter
import com.renviren.repositories.GenericaRepositoryImpl
import com.renviren.router.GenericaRouter
import com.renviren.services.GenericaApiService
import com.renviren.services.GenericaRepository
import com.brilatix.core.di.FragmentScope
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class GenericaModule {

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: GenericaRouter): GenericaContract.Router

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: GenericaPresenter): GenericaContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRepository(repository: GenericaRepositoryImpl): GenericaRepository

    companion object {
        @FragmentScope
        @Provides
        @JvmStatic
        fun provideApiService(): GenericaApiService {
            // The list is empty, so the client gets only the logging interceptor; any interceptor
            // added here runs before logging.
            val interceptors = emptyList<Interceptor>()
            // Extra interceptors first, the logging interceptor last
            val client: OkHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), APIServiceFactory.makeLoggingInterceptor(false))
            )
            // Retrofit asks converter factories in the order added, so NullOrEmptyConverterFactory
            // gets the first chance at each body and Moshi handles the rest.
            return Retrofit.Builder()
                .baseUrl("http://localhost:8089/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(emptyList())))
                .build()
                .create(GenericaApiService::class.java)
        }
    }
}
