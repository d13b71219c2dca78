/*
 * Builds BuildingsPublicRepositoryImpl for Dagger from four providers: the buildings API service,
 * the user info DAO, the building DAO and the user info API service. Its get resolves all four on
 * each call and passes them to newInstance. The component can also call newInstance as a static
 * path when it already holds the values.
 */
package com.brilatix.app.data.buildings.repositories;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BuildingsPublicRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class BuildingsPublicRepositoryImpl_Factory implements Factory<BuildingsPublicRepositoryImpl> {
  /**
   * Kept as providers so each dependency is looked up at get time, not when the factory is made.
   */
  private final Provider<BuildingsPublicApiService> buildingsServiceProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<BuildingDao> buildingsDaoProvider;

  private final Provider<UserInfoApiService> userInfoApiServiceProvider;

  public BuildingsPublicRepositoryImpl_Factory(Provider<BuildingsPublicApiService> buildingsServiceProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider, Provider<UserInfoApiService> userInfoApiServiceProvider) {
    this.buildingsServiceProvider = buildingsServiceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
    this.userInfoApiServiceProvider = userInfoApiServiceProvider;
  }

  @Override
  public BuildingsPublicRepositoryImpl get() {
    // Arguments are resolved left to right in the constructor's order, so an exception from any
    // provider stops construction before the repository exists.
    return newInstance(buildingsServiceProvider.get(), userInfoDaoProvider.get(), buildingsDaoProvider.get(), userInfoApiServiceProvider.get());
  }

  public static BuildingsPublicRepositoryImpl_Factory create(Provider<BuildingsPublicApiService> buildingsServiceProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider, Provider<UserInfoApiService> userInfoApiServiceProvider) {
    return new BuildingsPublicRepositoryImpl_Factory(buildingsServiceProvider, userInfoDaoProvider, buildingsDaoProvider, userInfoApiServiceProvider);
  }

  /**
   * Argument order matches the repository constructor: service, user info DAO, building DAO, user
   * info service.
   */
  public static BuildingsPublicRepositoryImpl newInstance(BuildingsPublicApiService buildingsService, UserInfoDao userInfoDao, BuildingDao buildingsDao, UserInfoApiService userInfoApiService) {
    return new BuildingsPublicRepositoryImpl(buildingsService, userInfoDao, buildingsDao, userInfoApiService);
  }
}
