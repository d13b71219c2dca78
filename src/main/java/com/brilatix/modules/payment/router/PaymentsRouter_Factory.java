/*
 * Builds PaymentsRouter objects: get() pulls a PaymentsFragment from the stored provider on each
 * call and hands it to newInstance, which just calls the router constructor.
 */
package com.brilatix.modules.payment.router;

import com.brilatix.modules.payment.view.PaymentsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PaymentsRouter_Factory implements Factory<PaymentsRouter> {
  private final Provider<PaymentsFragment> fragmentProvider;

  public PaymentsRouter_Factory(Provider<PaymentsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentsRouter get() {
    // Nothing here caches the result, so every call makes a new router; any single-instance
    // behaviour has to come from wrapping this factory.
    return newInstance(fragmentProvider.get());
  }

  public static PaymentsRouter_Factory create(Provider<PaymentsFragment> fragmentProvider) {
    return new PaymentsRouter_Factory(fragmentProvider);
  }

  public static PaymentsRouter newInstance(PaymentsFragment fragment) {
    return new PaymentsRouter(fragment);
  }
}
