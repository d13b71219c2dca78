/*
 * Supplies OrganizationRepositoryImpl objects from an OrganizationApiService provider. create()
 * gives the component a factory, and each get() reads the provider and passes the service to
 * newInstance, which calls the constructor. Because OrganizationModule binds the repository as
 * @Singleton, the object is built at most once per component even though this factory itself makes
 * a new one per call.
 */
package com.brilatix.zensarix.data.organizations.repositories;

import com.brilatix.zensarix.data.organizations.services.OrganizationApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OrganizationRepositoryImpl.
 * Each get() builds a new instance; scoping, if any, is done by the component.
 */
public final class OrganizationRepositoryImpl_Factory implements Factory<OrganizationRepositoryImpl> {
  private final Provider<OrganizationApiService> serviceProvider;

  public OrganizationRepositoryImpl_Factory(Provider<OrganizationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrganizationRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static OrganizationRepositoryImpl_Factory create(Provider<OrganizationApiService> serviceProvider) {
    return new OrganizationRepositoryImpl_Factory(serviceProvider);
  }

  public static OrganizationRepositoryImpl newInstance(OrganizationApiService service) {
    return new OrganizationRepositoryImpl(service);
  }
}
