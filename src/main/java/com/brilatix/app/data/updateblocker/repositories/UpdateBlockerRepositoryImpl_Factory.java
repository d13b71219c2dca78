/*
 * Lets Dagger build UpdateBlockerRepositoryImpl from one UpdateBlockerApiService provider, read on
 * each get(). newInstance is the bare constructor call.
 */
package com.brilatix.app.data.updateblocker.repositories;

import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UpdateBlockerRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class UpdateBlockerRepositoryImpl_Factory implements Factory<UpdateBlockerRepositoryImpl> {
  private final Provider<UpdateBlockerApiService> serviceProvider;

  public UpdateBlockerRepositoryImpl_Factory(Provider<UpdateBlockerApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateBlockerRepositoryImpl get() {
    // Reads the service provider on each call, so the repository gets whatever instance that
    // binding yields, which is a shared one if the binding is scoped.
    return newInstance(serviceProvider.get());
  }

  public static UpdateBlockerRepositoryImpl_Factory create(Provider<UpdateBlockerApiService> serviceProvider) {
    return new UpdateBlockerRepositoryImpl_Factory(serviceProvider);
  }

  public static UpdateBlockerRepositoryImpl newInstance(UpdateBlockerApiService service) {
    return new UpdateBlockerRepositoryImpl(service);
  }
}
