/*
 * Builds ThemeRepositoryImpl from two providers, one for ThemeApiService and one for ThemeDao.
 * create wires the providers in, and each get resolves both before calling the constructor through
 * newInstance.
 */
package com.brilatix.app.data.theme.repositories;

import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.services.ThemeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ThemeRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class ThemeRepositoryImpl_Factory implements Factory<ThemeRepositoryImpl> {
  private final Provider<ThemeApiService> serviceProvider;

  private final Provider<ThemeDao> themesDbProvider;

  public ThemeRepositoryImpl_Factory(Provider<ThemeApiService> serviceProvider, Provider<ThemeDao> themesDbProvider) {
    this.serviceProvider = serviceProvider;
    this.themesDbProvider = themesDbProvider;
  }

  @Override
  public ThemeRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the service is resolved before the DAO, and
    // an error from either provider surfaces here before any repository exists.
    return newInstance(serviceProvider.get(), themesDbProvider.get());
  }

  public static ThemeRepositoryImpl_Factory create(Provider<ThemeApiService> serviceProvider, Provider<ThemeDao> themesDbProvider) {
    return new ThemeRepositoryImpl_Factory(serviceProvider, themesDbProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without providers.
   */
  public static ThemeRepositoryImpl newInstance(ThemeApiService service, ThemeDao themesDb) {
    return new ThemeRepositoryImpl(service, themesDb);
  }
}
