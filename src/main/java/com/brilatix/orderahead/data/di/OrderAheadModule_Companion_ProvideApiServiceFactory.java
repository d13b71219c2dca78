/*
 * Exposes OrderAheadModule.Companion.provideApiService as a Dagger Factory for
 * OrderAheadApiService. get pulls the info provider value and passes it to the static
 * provideApiService, which calls the module method; create wraps a provider in a new factory.
 */
package com.brilatix.orderahead.data.di;

import com.brilatix.orderahead.data.services.OrderAheadApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAheadModule_Companion_ProvideApiServiceFactory implements Factory<OrderAheadApiService> {
  private final Provider<OrderAheadApiServiceInfoProvider> apiServiceInfoProvider;

  public OrderAheadModule_Companion_ProvideApiServiceFactory(
      Provider<OrderAheadApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public OrderAheadApiService get() {
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static OrderAheadModule_Companion_ProvideApiServiceFactory create(
      Provider<OrderAheadApiServiceInfoProvider> apiServiceInfoProvider) {
    return new OrderAheadModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static OrderAheadApiService provideApiService(
      OrderAheadApiServiceInfoProvider apiServiceInfoProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller on this path
    // never receives a null service.
    return Preconditions.checkNotNullFromProvides(OrderAheadModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
