/*
 * Lets Dagger obtain the TraitDao. get() asks the database provider for a TraitDatabase and passes
 * it to TraitsModule.Companion.provideDao. The static provideDao does the same for a database
 * already in hand.
 */
package com.brilatix.app.data.traits.di;

import com.brilatix.app.data.traits.database.TraitDatabase;
import com.brilatix.app.data.traits.database.dao.TraitDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for TraitsModule.provideDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class TraitsModule_Companion_ProvideDaoFactory implements Factory<TraitDao> {
  private final Provider<TraitDatabase> dataBaseProvider;

  public TraitsModule_Companion_ProvideDaoFactory(Provider<TraitDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public TraitDao get() {
    // The database provider is read on every call. Because provideDataBase is marked @Singleton,
    // the component hands back the same database each time.
    return provideDao(dataBaseProvider.get());
  }

  public static TraitsModule_Companion_ProvideDaoFactory create(Provider<TraitDatabase> dataBaseProvider) {
    return new TraitsModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static TraitDao provideDao(TraitDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(TraitsModule.Companion.provideDao(dataBase));
  }
}
