/*
 * Builds OffersRepositoryImpl from the API service and OffersDao. get() resolves both providers,
 * service first, and forwards them to newInstance. Because providers are held rather than
 * instances, neither the service nor the DAO is requested until a repository is.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.OffersDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OffersRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class OffersRepositoryImpl_Factory implements Factory<OffersRepositoryImpl> {
  private final Provider<HomeScreenContentApiService> serviceProvider;

  private final Provider<OffersDao> daoProvider;

  public OffersRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider, Provider<OffersDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public OffersRepositoryImpl get() {
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static OffersRepositoryImpl_Factory create(Provider<HomeScreenContentApiService> serviceProvider, Provider<OffersDao> daoProvider) {
    return new OffersRepositoryImpl_Factory(serviceProvider, daoProvider);
  }

  /**
   * Static, so a repository can be built from instances already at hand; the parameter order must
   * match the OffersRepositoryImpl constructor.
   */
  public static OffersRepositoryImpl newInstance(HomeScreenContentApiService service, OffersDao dao) {
    return new OffersRepositoryImpl(service, dao);
  }
}
