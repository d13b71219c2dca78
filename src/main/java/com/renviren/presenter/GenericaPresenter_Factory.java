/*
 * Builds GenericaPresenter instances for the graph. get() asks its repository provider for an
 * instance on every call and passes it to newInstance. create() wraps a provider, and newInstance
 * lets callers that already hold a repository skip the provider entirely.
 */
package com.renviren.presenter;

import com.renviren.services.GenericaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GenericaPresenter; get() builds a new presenter each call.
 */
public final class GenericaPresenter_Factory implements Factory<GenericaPresenter> {
  private final Provider<GenericaRepository> genericaRepositoryProvider;

  public GenericaPresenter_Factory(Provider<GenericaRepository> genericaRepositoryProvider) {
    this.genericaRepositoryProvider = genericaRepositoryProvider;
  }

  @Override
  public GenericaPresenter get() {
    // Every call asks the provider again, so whether presenters share a repository depends on how
    // that provider is scoped.
    return newInstance(genericaRepositoryProvider.get());
  }

  public static GenericaPresenter_Factory create(Provider<GenericaRepository> genericaRepositoryProvider) {
    return new GenericaPresenter_Factory(genericaRepositoryProvider);
  }

  public static GenericaPresenter newInstance(GenericaRepository genericaRepository) {
    return new GenericaPresenter(genericaRepository);
  }
}
