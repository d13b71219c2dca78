/*
 * Wires the payment-method screen for Dagger. The three abstract bindings let callers ask for the
 * presenter, router and repository by their contract interfaces while Dagger builds the concrete
 * classes. The companion provider builds the Retrofit service, taking its base URL, debug flag,
 * interceptors and Moshi adapters from a ProxyApiServiceInfoProvider bound under the name in
 * PAYMENT_METHOD_API_INFO_PROVIDER_DI_NAME, so the graph must supply one under exactly that name.
 */
package com.brilatix.miniappsdk.modules.payment.di

import android.content.Context
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory
import com.brilatix.miniappsdk.data.repositories.PaymentMethodRepositoryImpl
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter
import com.brilatix.miniappsdk.modules.payment.router.PaymentMethodRouter
import com.brilatix.miniappsdk.services.PaymentMethodRepository
import com.brilatix.miniappsdk.services.PaymentsProxyApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class PaymentMethodModule {
    @Binds
    abstract fun bindPresenter(paymentsPresenter: PaymentMethodPresenter): PaymentMethodContract.Presenter

    @Binds
    abstract fun bindRouter(paymentsRouter: PaymentMethodRouter): PaymentMethodContract.Router

    @Binds
    abstract fun bindRepository(paymentsRepositoryImpl: PaymentMethodRepositoryImpl): PaymentMethodRepository

    companion object {
        const val PAYMENT_METHOD_API_INFO_PROVIDER_DI_NAME = "PaymentMethodApiServiceProvider"

        @Provides
        fun provideApiService(context: Context, @Named(PAYMENT_METHOD_API_INFO_PROVIDER_DI_NAME) apiServiceInfoProvider: ProxyApiServiceInfoProvider): PaymentsProxyApiService {
            // with brings APIServiceFactory's members into scope, which is how the make* calls
            // below resolve.
            return with(APIServiceFactory) {
                val isDebug = apiServiceInfoProvider.isDebug
                val endPointUrl = apiServiceInfoProvider.baseUrl
                val interceptors = apiServiceInfoProvider.interceptors
                val typeAdapters = apiServiceInfoProvider.moshiAdapters
                Retrofit.Builder()
                    .baseUrl(endPointUrl)
                    // Provider interceptors first, logging interceptor last
                    .client(makeOkHttpClient(interceptors + makeLoggingInterceptor(isDebug)))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(NullOrEmptyConverterFactory())
                    .addConverterFactory(MoshiConverterFactory.create(makeMoshi(typeAdapters)))
                    .build()
                    .create(PaymentsProxyApiService::class.java)
            }
        }
    }
}
