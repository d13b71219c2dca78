/*
 * Obtains the UserInfoDatabase from its provider and asks UserInfoModule.Companion.provideDao for
 * the UserInfoDao it exposes; create() stores the provider, and get() resolves it on each call.
 */
package com.brilatix.app.data.userinfo.di;

import com.brilatix.app.data.userinfo.database.UserInfoDatabase;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UserInfoModule.provideDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class UserInfoModule_Companion_ProvideDaoFactory implements Factory<UserInfoDao> {
  private final Provider<UserInfoDatabase> dataBaseProvider;

  public UserInfoModule_Companion_ProvideDaoFactory(Provider<UserInfoDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UserInfoDao get() {
    // The database provider is consulted on every call, so whether the same database comes back
    // each time depends on how the component supplies it.
    return provideDao(dataBaseProvider.get());
  }

  public static UserInfoModule_Companion_ProvideDaoFactory create(Provider<UserInfoDatabase> dataBaseProvider) {
    return new UserInfoModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static UserInfoDao provideDao(UserInfoDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(UserInfoModule.Companion.provideDao(dataBase));
  }
}
