/*
 * Turns a provider of ThemeDatabase into ThemeDao instances by handing the database to the
 * companion's provideDao. The component builds this factory through create and then calls get
 * whenever it needs a DAO.
 */
package com.brilatix.app.data.theme.di;

import com.brilatix.app.data.theme.database.ThemeDatabase;
import com.brilatix.app.data.theme.database.dao.ThemeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ThemeModule.provideDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ThemeModule_Companion_ProvideDaoFactory implements Factory<ThemeDao> {
  private final Provider<ThemeDatabase> dataBaseProvider;

  public ThemeModule_Companion_ProvideDaoFactory(Provider<ThemeDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public ThemeDao get() {
    // The database is resolved on every call, before the module method runs, so whether each DAO
    // comes from the same database depends on how the component scopes that binding.
    return provideDao(dataBaseProvider.get());
  }

  public static ThemeModule_Companion_ProvideDaoFactory create(Provider<ThemeDatabase> dataBaseProvider) {
    return new ThemeModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static ThemeDao provideDao(ThemeDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(ThemeModule.Companion.provideDao(dataBase));
  }
}
