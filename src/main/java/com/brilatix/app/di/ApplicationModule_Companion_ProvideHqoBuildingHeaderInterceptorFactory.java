/*
 * Creates the building header interceptor from the user info DAO and the building DAO. The
 * component keeps the factory made by create() and calls get(). get() resolves both DAO providers
 * and passes the DAOs to the module's companion method through the static helper, the user info
 * DAO first.
 */
package com.brilatix.app.di;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideHqoBuildingHeaderInterceptor.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory implements Factory<HqoBuildingHeaderInterceptor> {
  /**
   * Held as providers, so no DAO is obtained until get() runs, and every call asks each provider
   * again.
   */
  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<BuildingDao> buildingDaoProvider;

  public ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory(Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingDaoProvider) {
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingDaoProvider = buildingDaoProvider;
  }

  @Override
  public HqoBuildingHeaderInterceptor get() {
    // Each call yields a new interceptor built from whatever DAO instances the providers return at
    // that moment.
    return provideHqoBuildingHeaderInterceptor(userInfoDaoProvider.get(), buildingDaoProvider.get());
  }

  public static ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory create(Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingDaoProvider) {
    return new ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory(userInfoDaoProvider, buildingDaoProvider);
  }

  /**
   * Callable without a factory by code that already holds both DAOs; the result still passes the
   * non-null check.
   */
  public static HqoBuildingHeaderInterceptor provideHqoBuildingHeaderInterceptor(UserInfoDao userInfoDao, BuildingDao buildingDao) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideHqoBuildingHeaderInterceptor(userInfoDao, buildingDao));
  }
}
