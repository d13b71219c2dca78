/*
 * Lets Dagger create FarmsRepositoryImpl from a FarmsApiService, either through get() on a factory
 * that holds the service provider or through newInstance with the service itself.
 */
package com.brilatix.app.data.farms.repositories;

import com.brilatix.app.data.farms.services.FarmsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FarmsRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class FarmsRepositoryImpl_Factory implements Factory<FarmsRepositoryImpl> {
  private final Provider<FarmsApiService> serviceProvider;

  public FarmsRepositoryImpl_Factory(Provider<FarmsApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FarmsRepositoryImpl get() {
    // Both routes end in newInstance, so the repository's constructor is called in one place only.
    return newInstance(serviceProvider.get());
  }

  public static FarmsRepositoryImpl_Factory create(Provider<FarmsApiService> serviceProvider) {
    return new FarmsRepositoryImpl_Factory(serviceProvider);
  }

  public static FarmsRepositoryImpl newInstance(FarmsApiService service) {
    return new FarmsRepositoryImpl(service);
  }
}
