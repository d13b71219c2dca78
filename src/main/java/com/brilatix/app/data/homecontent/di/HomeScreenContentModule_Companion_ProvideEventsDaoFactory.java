/*
 * Supplies the events DAO to Dagger. get resolves the database provider and passes that database
 * to HomeScreenContentModule.Companion.provideEventsDao. The DAO therefore always comes from
 * whichever database the provider yields at that moment. The static provideEventsDao lets a caller
 * pass a database directly, with the same null check.
 */
package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.EventsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HomeScreenContentModule.provideEventsDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class HomeScreenContentModule_Companion_ProvideEventsDaoFactory implements Factory<EventsDao> {
  /**
   * Kept unresolved; the database is fetched only when get runs.
   */
  private final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideEventsDaoFactory(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public EventsDao get() {
    // Resolves the database first, then asks the module for the DAO built on it.
    return provideEventsDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideEventsDaoFactory create(Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideEventsDaoFactory(dataBaseProvider);
  }

  public static EventsDao provideEventsDao(HomeScreenContentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideEventsDao(dataBase));
  }
}
