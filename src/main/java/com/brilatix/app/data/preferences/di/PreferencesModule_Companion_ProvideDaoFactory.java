/*
 * Supplies a PreferencesDao to Dagger by reading the PreferencesDatabase from its provider when
 * get is called and passing it to PreferencesModule.Companion.provideDao; create only wraps the
 * provider.
 */
package com.brilatix.app.data.preferences.di;

import com.brilatix.app.data.preferences.database.PreferencesDatabase;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_Companion_ProvideDaoFactory implements Factory<PreferencesDao> {
  private final Provider<PreferencesDatabase> dataBaseProvider;

  public PreferencesModule_Companion_ProvideDaoFactory(
      Provider<PreferencesDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PreferencesDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static PreferencesModule_Companion_ProvideDaoFactory create(
      Provider<PreferencesDatabase> dataBaseProvider) {
    return new PreferencesModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static PreferencesDao provideDao(PreferencesDatabase dataBase) {
    // A null DAO from the module method raises a NullPointerException here rather than later, at
    // its first use.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideDao(dataBase));
  }
}
