/*
 * Supplies the offers DAO to Dagger. get resolves the database provider and hands the database to
 * HomeScreenContentModule.Companion.provideOffersDao. The DAO is bound to whatever database that
 * provider yields at call time. The static provideOffersDao performs the same call, with the null
 * check, for a database the caller already holds.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.OffersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HomeScreenContentModule.provideOffersDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class HomeScreenContentModule_Companion_ProvideOffersDaoFactory implements Factory<OffersDao> {
  /**
   * Held unresolved; the database is requested only inside get.
   */
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideOffersDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public OffersDao get() {
    // Resolves the database first, then obtains the DAO from the module.
    return provideOffersDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideOffersDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideOffersDaoFactory(dataBaseProvider);
  }

  public static OffersDao provideOffersDao(HomeScreenContentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideOffersDao(dataBase));
  }
}
