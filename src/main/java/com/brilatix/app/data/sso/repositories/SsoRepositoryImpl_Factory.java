/*
 * Builds SsoRepositoryImpl for dependency injection from a provider of SsoApiService.
 */
package com.brilatix.app.data.sso.repositories;

import com.brilatix.app.data.sso.services.SsoApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SsoRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class SsoRepositoryImpl_Factory implements Factory<SsoRepositoryImpl> {
  private final Provider<SsoApiService> serviceProvider;

  public SsoRepositoryImpl_Factory(Provider<SsoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SsoRepositoryImpl get() {
    // Reads the service provider once per call, so each repository gets whatever instance the
    // service binding yields at that moment.
    return newInstance(serviceProvider.get());
  }

  public static SsoRepositoryImpl_Factory create(Provider<SsoApiService> serviceProvider) {
    return new SsoRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a service and need no provider.
   */
  public static SsoRepositoryImpl newInstance(SsoApiService service) {
    return new SsoRepositoryImpl(service);
  }
}
