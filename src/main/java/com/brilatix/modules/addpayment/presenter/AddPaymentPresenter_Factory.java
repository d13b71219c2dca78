/*
 * Builds AddPaymentPresenter objects from a router provider and a PaymentsRepository provider.
 * get() resolves both and calls newInstance, which creates a new presenter each time.
 */
package com.brilatix.modules.addpayment.presenter;

import com.brilatix.modules.addpayment.contract.AddPaymentContract;
import com.brilatix.services.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPaymentPresenter_Factory implements Factory<AddPaymentPresenter> {
  private final Provider<AddPaymentContract.Router> routerProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public AddPaymentPresenter_Factory(Provider<AddPaymentContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public AddPaymentPresenter get() {
    // The router is resolved first and then the repository. Reuse of the router depends on the
    // provider passed in, as in DaggerAddPaymentComponent, where DoubleCheck caches it.
    return newInstance(routerProvider.get(), paymentsRepositoryProvider.get());
  }

  public static AddPaymentPresenter_Factory create(Provider<AddPaymentContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new AddPaymentPresenter_Factory(routerProvider, paymentsRepositoryProvider);
  }

  public static AddPaymentPresenter newInstance(AddPaymentContract.Router router,
      PaymentsRepository paymentsRepository) {
    // Does the construction itself, so callers that already hold both dependencies can skip the
    // providers.
    return new AddPaymentPresenter(router, paymentsRepository);
  }
}
