/*
 * Supplies the RKStorageDao by taking the database from its provider and asking RKStorageModule
 * for the DAO on every get(). The static provideDao lets a caller ask the module directly, without
 * a factory instance.
 */
package com.brilatix.app.data.rkstorage.di;

import com.brilatix.app.data.rkstorage.database.RKStorageDatabase;
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RKStorageModule.provideDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class RKStorageModule_Companion_ProvideDaoFactory implements Factory<RKStorageDao> {
  private final Provider<RKStorageDatabase> dataBaseProvider;

  public RKStorageModule_Companion_ProvideDaoFactory(Provider<RKStorageDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public RKStorageDao get() {
    // The database provider runs on each call; whether that yields a new database depends on how
    // the component scopes that binding.
    return provideDao(dataBaseProvider.get());
  }

  public static RKStorageModule_Companion_ProvideDaoFactory create(Provider<RKStorageDatabase> dataBaseProvider) {
    return new RKStorageModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static RKStorageDao provideDao(RKStorageDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(RKStorageModule.Companion.provideDao(dataBase));
  }
}
