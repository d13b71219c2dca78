/*
 * Builds ShuttleRepositoryImpl around the ShuttleApiService from its provider, resolving the
 * service afresh each time get() runs.
 */
package com.brilatix.app.data.shuttle.repositories;

import com.brilatix.app.data.shuttle.services.ShuttleApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ShuttleRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class ShuttleRepositoryImpl_Factory implements Factory<ShuttleRepositoryImpl> {
  private final Provider<ShuttleApiService> serviceProvider;

  public ShuttleRepositoryImpl_Factory(Provider<ShuttleApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShuttleRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ShuttleRepositoryImpl_Factory create(Provider<ShuttleApiService> serviceProvider) {
    return new ShuttleRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Static entry taking a service already in hand; get() calls it after resolving the provider, so
   * both paths build the repository the same way.
   */
  public static ShuttleRepositoryImpl newInstance(ShuttleApiService service) {
    return new ShuttleRepositoryImpl(service);
  }
}
