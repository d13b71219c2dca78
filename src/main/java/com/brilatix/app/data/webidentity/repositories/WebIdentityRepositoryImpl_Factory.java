/*
 * Builds WebIdentityRepositoryImpl from its one API service provider, resolving it on every get().
 */
package com.brilatix.app.data.webidentity.repositories;

import com.brilatix.app.data.webidentity.services.WebIdentityApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WebIdentityRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class WebIdentityRepositoryImpl_Factory implements Factory<WebIdentityRepositoryImpl> {
  /**
   * Kept unresolved, so creating the factory doesn't build the Retrofit service.
   */
  private final Provider<WebIdentityApiService> serviceProvider;

  public WebIdentityRepositoryImpl_Factory(Provider<WebIdentityApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WebIdentityRepositoryImpl get() {
    // Returns a new repository on each call.
    return newInstance(serviceProvider.get());
  }

  public static WebIdentityRepositoryImpl_Factory create(Provider<WebIdentityApiService> serviceProvider) {
    return new WebIdentityRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * A plain constructor call with the already-resolved service, usable without a factory instance.
   */
  public static WebIdentityRepositoryImpl newInstance(WebIdentityApiService service) {
    return new WebIdentityRepositoryImpl(service);
  }
}
