/*
 * Builds MiniAppProxyRepositoryImpl for Dagger: get() takes a service from the provider and makes
 * a new repository each time; create wraps a provider, newInstance builds from a service directly.
 */
package com.brilatix.miniappsdk.repository;

import com.brilatix.miniappsdk.services.MiniAppProxyService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniAppProxyRepositoryImpl_Factory implements Factory<MiniAppProxyRepositoryImpl> {
  private final Provider<MiniAppProxyService> serviceProvider;

  public MiniAppProxyRepositoryImpl_Factory(Provider<MiniAppProxyService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MiniAppProxyRepositoryImpl get() {
    // No caching here, so the @Singleton binding in MiniAppProxyModule is what keeps one
    // repository per component.
    return newInstance(serviceProvider.get());
  }

  public static MiniAppProxyRepositoryImpl_Factory create(
      Provider<MiniAppProxyService> serviceProvider) {
    return new MiniAppProxyRepositoryImpl_Factory(serviceProvider);
  }

  public static MiniAppProxyRepositoryImpl newInstance(MiniAppProxyService service) {
    return new MiniAppProxyRepositoryImpl(service);
  }
}
