/*
 * Supplies the LocalizationDao by taking a LocalizationDatabase from its provider and passing it
 * to LocalizationModule.Companion.provideDao. The database has to be obtainable first, so
 * resolving the DAO also resolves the database.
 */
package com.brilatix.app.data.localization.di;

import com.brilatix.app.data.localization.database.LocalizationDatabase;
import com.brilatix.app.data.localization.database.dao.LocalizationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalizationModule_Companion_ProvideDaoFactory implements Factory<LocalizationDao> {
  private final Provider<LocalizationDatabase> dataBaseProvider;

  public LocalizationModule_Companion_ProvideDaoFactory(
      Provider<LocalizationDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public LocalizationDao get() {
    // Asks the database provider on every call; whether the same database instance comes back
    // depends on how that provider is scoped.
    return provideDao(dataBaseProvider.get());
  }

  public static LocalizationModule_Companion_ProvideDaoFactory create(
      Provider<LocalizationDatabase> dataBaseProvider) {
    return new LocalizationModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static LocalizationDao provideDao(LocalizationDatabase dataBase) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LocalizationModule.Companion.provideDao(dataBase));
  }
}
