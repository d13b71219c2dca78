/*
 * Creates the universal header interceptor, which depends on a context, shared preferences, the
 * user info DAO and the building DAO. get() resolves the four providers in constructor order and
 * passes the results to the module's companion method through the static helper. The interceptor
 * is therefore built with the current instance of each dependency. The component obtains this
 * factory through create(), and its scoping decides whether the result is shared.
 */
package com.brilatix.app.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideHqoUniversalHeaderInterceptor.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory implements Factory<HqoUniversalHeaderInterceptor> {
  /**
   * The four providers are stored in the same order as the module method's parameters, and get()
   * passes them in that order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<BuildingDao> buildingDaoProvider;

  public ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingDaoProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingDaoProvider = buildingDaoProvider;
  }

  @Override
  public HqoUniversalHeaderInterceptor get() {
    // Each call builds a new interceptor. The office, payments and organization providers each
    // inject one, so they hold separate instances unless the binding is scoped.
    return provideHqoUniversalHeaderInterceptor(contextProvider.get(), sharedPreferencesProvider.get(), userInfoDaoProvider.get(), buildingDaoProvider.get());
  }

  public static ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingDaoProvider) {
    return new ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory(contextProvider, sharedPreferencesProvider, userInfoDaoProvider, buildingDaoProvider);
  }

  /**
   * Public and static, so the same checked construction can run with all four dependencies passed
   * in directly.
   */
  public static HqoUniversalHeaderInterceptor provideHqoUniversalHeaderInterceptor(Context context, SharedPreferences sharedPreferences, UserInfoDao userInfoDao, BuildingDao buildingDao) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideHqoUniversalHeaderInterceptor(context, sharedPreferences, userInfoDao, buildingDao));
  }
}
