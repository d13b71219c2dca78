/*
 * Builds UserInfoRepositoryImpl from four providers: a Context, the UserInfoApiService, the
 * UserInfoDao and SharedPreferences. get() resolves them in that order and hands them to
 * newInstance, which calls the constructor directly. create() is how the component obtains the
 * factory.
 */
package com.brilatix.app.data.userinfo.repositories;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserInfoRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  /**
   * Providers rather than values are stored, so the service, DAO and preferences are looked up
   * again on each get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserInfoApiService> serviceProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserInfoRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<UserInfoApiService> serviceProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    // Arguments are resolved left to right, in constructor order; a provider that throws stops
    // construction before any repository exists.
    return newInstance(contextProvider.get(), serviceProvider.get(), userInfoDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<UserInfoApiService> serviceProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserInfoRepositoryImpl_Factory(contextProvider, serviceProvider, userInfoDaoProvider, sharedPreferencesProvider);
  }

  /**
   * No null check is needed here, since a constructor call never yields null.
   */
  public static UserInfoRepositoryImpl newInstance(Context context, UserInfoApiService service, UserInfoDao userInfoDao, SharedPreferences sharedPreferences) {
    return new UserInfoRepositoryImpl(context, service, userInfoDao, sharedPreferences);
  }
}
