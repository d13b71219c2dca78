/*
 * Builds OfficeRequestsRepositoryImpl for Dagger: get() takes a service from the provider and
 * makes a new repository each time, while create wraps a provider and newInstance builds directly
 * from a service.
 */
package com.brilatix.miniappsdk.data.repositories;

import com.brilatix.miniappsdk.services.OfficeProxyApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficeRequestsRepositoryImpl_Factory implements Factory<OfficeRequestsRepositoryImpl> {
  private final Provider<OfficeProxyApiService> serviceProvider;

  public OfficeRequestsRepositoryImpl_Factory(Provider<OfficeProxyApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OfficeRequestsRepositoryImpl get() {
    // Nothing is cached here, so any scoping must come from whoever wraps this factory.
    return newInstance(serviceProvider.get());
  }

  public static OfficeRequestsRepositoryImpl_Factory create(
      Provider<OfficeProxyApiService> serviceProvider) {
    return new OfficeRequestsRepositoryImpl_Factory(serviceProvider);
  }

  public static OfficeRequestsRepositoryImpl newInstance(OfficeProxyApiService service) {
    return new OfficeRequestsRepositoryImpl(service);
  }
}
