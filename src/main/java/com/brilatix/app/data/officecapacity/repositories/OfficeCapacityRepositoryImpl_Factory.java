/*
 * Constructs OfficeCapacityRepositoryImpl from the single OfficeCapacityApiService it needs. get()
 * reads that service from its provider on each call, and newInstance is the direct constructor
 * call.
 */
package com.brilatix.app.data.officecapacity.repositories;

import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OfficeCapacityRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class OfficeCapacityRepositoryImpl_Factory implements Factory<OfficeCapacityRepositoryImpl> {
  private final Provider<OfficeCapacityApiService> apiServiceProvider;

  public OfficeCapacityRepositoryImpl_Factory(Provider<OfficeCapacityApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OfficeCapacityRepositoryImpl get() {
    // OfficeCapacityModule binds the repository as @Singleton, so the component keeps the first
    // result; the service built during that call is the one the repository receives.
    return newInstance(apiServiceProvider.get());
  }

  public static OfficeCapacityRepositoryImpl_Factory create(Provider<OfficeCapacityApiService> apiServiceProvider) {
    return new OfficeCapacityRepositoryImpl_Factory(apiServiceProvider);
  }

  public static OfficeCapacityRepositoryImpl newInstance(OfficeCapacityApiService apiService) {
    return new OfficeCapacityRepositoryImpl(apiService);
  }
}
