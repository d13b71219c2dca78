/*
 * Gives Dagger two ways to build CompaniesRepositoryImpl: a factory instance that pulls the API
 * service from its provider, or newInstance with a service already resolved.
 */
package com.brilatix.app.data.companies.repositories;

import com.brilatix.app.data.companies.services.CompaniesApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CompaniesRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class CompaniesRepositoryImpl_Factory implements Factory<CompaniesRepositoryImpl> {
  private final Provider<CompaniesApiService> serviceProvider;

  public CompaniesRepositoryImpl_Factory(Provider<CompaniesApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CompaniesRepositoryImpl get() {
    // Resolves the service first and then delegates to newInstance, so both routes run the same
    // constructor.
    return newInstance(serviceProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get().
   */
  public static CompaniesRepositoryImpl_Factory create(Provider<CompaniesApiService> serviceProvider) {
    return new CompaniesRepositoryImpl_Factory(serviceProvider);
  }

  public static CompaniesRepositoryImpl newInstance(CompaniesApiService service) {
    return new CompaniesRepositoryImpl(service);
  }
}
