/*
 * Gives Dagger two routes to ForgotPasswordRepositoryImpl: get() on a factory holding the service
 * provider, or newInstance with a service already resolved.
 */
package com.brilatix.app.data.forgotpassword.repositories;

import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ForgotPasswordRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class ForgotPasswordRepositoryImpl_Factory implements Factory<ForgotPasswordRepositoryImpl> {
  private final Provider<ForgotPasswordApiService> serviceProvider;

  public ForgotPasswordRepositoryImpl_Factory(Provider<ForgotPasswordApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ForgotPasswordRepositoryImpl get() {
    // Asks the provider for the service on each call and then delegates to newInstance, so both
    // routes share one constructor call.
    return newInstance(serviceProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved yet.
   */
  public static ForgotPasswordRepositoryImpl_Factory create(Provider<ForgotPasswordApiService> serviceProvider) {
    return new ForgotPasswordRepositoryImpl_Factory(serviceProvider);
  }

  public static ForgotPasswordRepositoryImpl newInstance(ForgotPasswordApiService service) {
    return new ForgotPasswordRepositoryImpl(service);
  }
}
