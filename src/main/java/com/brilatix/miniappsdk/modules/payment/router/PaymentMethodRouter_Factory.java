/*
 * Builds PaymentMethodRouter for Dagger; get() asks the provider for a fragment and makes a new
 * router each call, and newInstance builds one from a fragment already at hand.
 */
package com.brilatix.miniappsdk.modules.payment.router;

import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodRouter_Factory implements Factory<PaymentMethodRouter> {
  private final Provider<PaymentMethodFragment> fragmentProvider;

  public PaymentMethodRouter_Factory(Provider<PaymentMethodFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentMethodRouter get() {
    // No caching, so every get() yields a distinct router, even for the same fragment.
    return newInstance(fragmentProvider.get());
  }

  public static PaymentMethodRouter_Factory create(
      Provider<PaymentMethodFragment> fragmentProvider) {
    return new PaymentMethodRouter_Factory(fragmentProvider);
  }

  public static PaymentMethodRouter newInstance(PaymentMethodFragment fragment) {
    return new PaymentMethodRouter(fragment);
  }
}
