/*
 * Supplies VerifyRepositoryImpl from a single VerifyApiService provider: create() stores the
 * provider, and get() resolves it and calls newInstance, which invokes the constructor.
 */
package com.brilatix.app.data.verify.repositories;

import com.brilatix.app.data.verify.services.VerifyApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VerifyRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class VerifyRepositoryImpl_Factory implements Factory<VerifyRepositoryImpl> {
  private final Provider<VerifyApiService> serviceProvider;

  public VerifyRepositoryImpl_Factory(Provider<VerifyApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyRepositoryImpl get() {
    // The service provider is resolved on each call, so every get() returns a new repository
    // around whatever service the provider gives.
    return newInstance(serviceProvider.get());
  }

  public static VerifyRepositoryImpl_Factory create(Provider<VerifyApiService> serviceProvider) {
    return new VerifyRepositoryImpl_Factory(serviceProvider);
  }

  public static VerifyRepositoryImpl newInstance(VerifyApiService service) {
    return new VerifyRepositoryImpl(service);
  }
}
