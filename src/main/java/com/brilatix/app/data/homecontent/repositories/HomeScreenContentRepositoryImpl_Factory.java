/*
 * Creates HomeScreenContentRepositoryImpl from the home content API service and
 * HomeScreenContentDao. The constructor and create only keep the two providers. get() asks each
 * provider for its value at call time and passes both to newInstance, the only place here that
 * calls the repository constructor.
 */
package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HomeScreenContentRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class HomeScreenContentRepositoryImpl_Factory implements Factory<HomeScreenContentRepositoryImpl> {
  private final Provider<HomeScreenContentApiService> serviceProvider;

  private final Provider<HomeScreenContentDao> homeContentDaoProvider;

  public HomeScreenContentRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider, Provider<HomeScreenContentDao> homeContentDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.homeContentDaoProvider = homeContentDaoProvider;
  }

  @Override
  public HomeScreenContentRepositoryImpl get() {
    return newInstance(serviceProvider.get(), homeContentDaoProvider.get());
  }

  public static HomeScreenContentRepositoryImpl_Factory create(Provider<HomeScreenContentApiService> serviceProvider, Provider<HomeScreenContentDao> homeContentDaoProvider) {
    return new HomeScreenContentRepositoryImpl_Factory(serviceProvider, homeContentDaoProvider);
  }

  /**
   * The argument order, service then DAO, follows the repository constructor, so a repository can
   * be built from existing instances without going through providers.
   */
  public static HomeScreenContentRepositoryImpl newInstance(HomeScreenContentApiService service, HomeScreenContentDao homeContentDao) {
    return new HomeScreenContentRepositoryImpl(service, homeContentDao);
  }
}
