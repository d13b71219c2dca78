/*
 * Builds GenericaRepositoryImpl for the graph, the same way the presenter factory does. get()
 * pulls an API service from its provider each time and hands it to newInstance. newInstance is the
 * direct path for callers that already hold a service, and create() wraps a provider.
 */
package com.renviren.repositories;

import com.renviren.services.GenericaApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GenericaRepositoryImpl.
 * Each get() builds a new instance; scoping, if any, is done by the component.
 */
public final class GenericaRepositoryImpl_Factory implements Factory<GenericaRepositoryImpl> {
  private final Provider<GenericaApiService> serviceProvider;

  public GenericaRepositoryImpl_Factory(Provider<GenericaApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GenericaRepositoryImpl get() {
    // A fresh provider lookup on every call; reuse of the service comes only from the provider's
    // own scoping.
    return newInstance(serviceProvider.get());
  }

  public static GenericaRepositoryImpl_Factory create(Provider<GenericaApiService> serviceProvider) {
    return new GenericaRepositoryImpl_Factory(serviceProvider);
  }

  public static GenericaRepositoryImpl newInstance(GenericaApiService service) {
    return new GenericaRepositoryImpl(service);
  }
}
