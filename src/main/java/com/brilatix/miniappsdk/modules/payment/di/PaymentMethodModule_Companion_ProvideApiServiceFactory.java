/*
 * Provides the payments proxy API service to Dagger through the payment-method module's companion.
 * Two providers are held: one for the context and one for the service-info provider. They are not
 * read when the factory is built, only inside get(). The static provideApiService is the single
 * place where the companion is called and its result is null-checked.
 */
package com.brilatix.miniappsdk.modules.payment.di;

import android.content.Context;

import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider;
import com.brilatix.miniappsdk.services.PaymentsProxyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodModule_Companion_ProvideApiServiceFactory implements Factory<PaymentsProxyApiService> {
  private final Provider<Context> contextProvider;

  private final Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider;

  public PaymentMethodModule_Companion_ProvideApiServiceFactory(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public PaymentsProxyApiService get() {
    // A new lookup happens on every call. Whether the service ends up shared depends on how the
    // companion builds it, not on this factory.
    return provideApiService(contextProvider.get(), apiServiceInfoProvider.get());
  }

  public static PaymentMethodModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    return new PaymentMethodModule_Companion_ProvideApiServiceFactory(contextProvider, apiServiceInfoProvider);
  }

  public static PaymentsProxyApiService provideApiService(Context context,
      ProxyApiServiceInfoProvider apiServiceInfoProvider) {
    return Preconditions.checkNotNullFromProvides(PaymentMethodModule.Companion.provideApiService(context, apiServiceInfoProvider));
  }
}
