/*
 * Lets Dagger build TraitsRepositoryImpl from a TraitsApiService and a TraitDao, each read from
 * its own provider when get() runs. newInstance is the plain constructor call, which the component
 * can use directly.
 */
package com.brilatix.app.data.traits.repositories;

import com.brilatix.app.data.traits.database.dao.TraitDao;
import com.brilatix.app.data.traits.services.TraitsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TraitsRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class TraitsRepositoryImpl_Factory implements Factory<TraitsRepositoryImpl> {
  private final Provider<TraitsApiService> serviceProvider;

  private final Provider<TraitDao> traitDbProvider;

  public TraitsRepositoryImpl_Factory(Provider<TraitsApiService> serviceProvider, Provider<TraitDao> traitDbProvider) {
    this.serviceProvider = serviceProvider;
    this.traitDbProvider = traitDbProvider;
  }

  @Override
  public TraitsRepositoryImpl get() {
    // The service comes first and the DAO second, matching the TraitsRepositoryImpl constructor.
    // The @Binds method in TraitsModule then exposes the result as TraitsRepository.
    return newInstance(serviceProvider.get(), traitDbProvider.get());
  }

  public static TraitsRepositoryImpl_Factory create(Provider<TraitsApiService> serviceProvider, Provider<TraitDao> traitDbProvider) {
    return new TraitsRepositoryImpl_Factory(serviceProvider, traitDbProvider);
  }

  public static TraitsRepositoryImpl newInstance(TraitsApiService service, TraitDao traitDb) {
    return new TraitsRepositoryImpl(service, traitDb);
  }
}
