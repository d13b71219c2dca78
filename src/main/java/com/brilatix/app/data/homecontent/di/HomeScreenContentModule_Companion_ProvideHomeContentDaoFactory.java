/*
 * Supplies the home-content DAO to Dagger. get fetches the database from its provider and passes
 * it to HomeScreenContentModule.Companion.provideHomeContentDao. The DAO is tied to the database
 * instance that the provider returns on that call. The static provideHomeContentDao takes a
 * database directly and still rejects a null DAO, while create only stores the provider.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HomeScreenContentModule.provideHomeContentDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory implements Factory<HomeScreenContentDao> {
  /**
   * Not called at construction; each get asks it for the database again.
   */
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public HomeScreenContentDao get() {
    // Every call goes through the module again, so the result is only shared if the provider and
    // component share it.
    return provideHomeContentDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory(dataBaseProvider);
  }

  public static HomeScreenContentDao provideHomeContentDao(HomeScreenContentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideHomeContentDao(dataBase));
  }
}
