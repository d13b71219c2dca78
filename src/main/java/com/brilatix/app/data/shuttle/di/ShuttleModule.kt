/*
 * Wires the shuttle data layer into Dagger by binding the repository implementation to its
 * interface and building the Retrofit service behind it. The service is built in three steps.
 * First, the base URL is read from a string resource. Next, the four injected interceptors and a
 * logging interceptor are stacked into an OkHttp client. Last, an RxJava 2 call adapter and two
 * body converters are registered.
 */
package com.brilatix.app.data.shuttle.di

import android.content.Context
import com.brilatix.R
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl
import com.brilatix.app.data.shuttle.services.ShuttleApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.services.ShuttleRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class ShuttleModule {

    /**
     * Within the component's singleton scope, every request for ShuttleRepository gets the same
     * ShuttleRepositoryImpl, which Dagger builds through its injectable constructor.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(
        repository: ShuttleRepositoryImpl
    ): ShuttleRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
        ): ShuttleApiService {
            val baseUrl = context.getString(R.string.default_server_base_url)
            // The interceptors are handed to the client factory in this list order.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
            )
            // The logging interceptor is always appended after the four injected interceptors.
            val okHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), APIServiceFactory.makeLoggingInterceptor(false))
            )

            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(emptyList())))
                .build()

            // Retrofit.create returns a proxy that turns each annotated interface method into an
            // HTTP call on the client above.
            return retrofit.create(ShuttleApiService::class.java)
        }
    }
}
