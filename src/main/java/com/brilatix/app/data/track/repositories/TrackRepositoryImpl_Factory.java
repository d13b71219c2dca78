/*
 * Supplies TrackRepositoryImpl from a provider of TrackApiService; get resolves the service and
 * passes it through newInstance to the constructor.
 */
package com.brilatix.app.data.track.repositories;

import com.brilatix.app.data.track.services.TrackApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TrackRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class TrackRepositoryImpl_Factory implements Factory<TrackRepositoryImpl> {
  private final Provider<TrackApiService> serviceProvider;

  public TrackRepositoryImpl_Factory(Provider<TrackApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrackRepositoryImpl get() {
    // The service comes from its provider on every call, so repositories built here share one
    // service only when that binding is scoped.
    return newInstance(serviceProvider.get());
  }

  public static TrackRepositoryImpl_Factory create(Provider<TrackApiService> serviceProvider) {
    return new TrackRepositoryImpl_Factory(serviceProvider);
  }

  public static TrackRepositoryImpl newInstance(TrackApiService service) {
    return new TrackRepositoryImpl(service);
  }
}
