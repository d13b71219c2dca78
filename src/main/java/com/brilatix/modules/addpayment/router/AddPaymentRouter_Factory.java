/*
 * Builds AddPaymentRouter objects for the dependency graph. get reads the current fragment from
 * the stored provider and hands it to newInstance, so every get call makes a new router unless the
 * caller wraps this factory in a caching provider.
 */
package com.brilatix.modules.addpayment.router;

import com.brilatix.modules.addpayment.view.AddPaymentFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPaymentRouter_Factory implements Factory<AddPaymentRouter> {
  private final Provider<AddPaymentFragment> fragmentProvider;

  public AddPaymentRouter_Factory(Provider<AddPaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddPaymentRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static AddPaymentRouter_Factory create(Provider<AddPaymentFragment> fragmentProvider) {
    return new AddPaymentRouter_Factory(fragmentProvider);
  }

  public static AddPaymentRouter newInstance(AddPaymentFragment fragment) {
    return new AddPaymentRouter(fragment);
  }
}
