/*
 * Builds LocalizationRepositoryImpl from a LocalizationApiService and a LocalizationDao. get()
 * resolves both providers and passes them to newInstance, which calls the constructor. create()
 * wraps the two providers into a factory.
 */
package com.brilatix.app.data.localization.repositories;

import com.brilatix.app.data.localization.database.dao.LocalizationDao;
import com.brilatix.app.data.localization.services.LocalizationApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizationRepositoryImpl_Factory implements Factory<LocalizationRepositoryImpl> {
  private final Provider<LocalizationApiService> serviceProvider;

  private final Provider<LocalizationDao> daoProvider;

  public LocalizationRepositoryImpl_Factory(Provider<LocalizationApiService> serviceProvider,
      Provider<LocalizationDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalizationRepositoryImpl get() {
    // The service is obtained before the DAO, matching the constructor's parameter order; each
    // call constructs a new repository.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static LocalizationRepositoryImpl_Factory create(
      Provider<LocalizationApiService> serviceProvider, Provider<LocalizationDao> daoProvider) {
    return new LocalizationRepositoryImpl_Factory(serviceProvider, daoProvider);
  }

  public static LocalizationRepositoryImpl newInstance(LocalizationApiService service,
      LocalizationDao dao) {
    return new LocalizationRepositoryImpl(service, dao);
  }
}
