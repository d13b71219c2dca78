/*
 * Wraps BuildingsModule.Companion.provideBuildingsDao as a Provider that takes the database from
 * its own provider on each get, asks the module for the DAO and null-checks the result.
 */
package com.brilatix.app.data.buildings.di;

import com.brilatix.app.data.buildings.database.BuildingsDatabase;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for BuildingsModule.provideBuildingsDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class BuildingsModule_Companion_ProvideBuildingsDaoFactory implements Factory<BuildingDao> {
  private final Provider<BuildingsDatabase> dataBaseProvider;

  public BuildingsModule_Companion_ProvideBuildingsDaoFactory(Provider<BuildingsDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public BuildingDao get() {
    // The database provider is consulted on every call, so whether the same database is reused
    // depends on how that provider is scoped.
    return provideBuildingsDao(dataBaseProvider.get());
  }

  public static BuildingsModule_Companion_ProvideBuildingsDaoFactory create(Provider<BuildingsDatabase> dataBaseProvider) {
    return new BuildingsModule_Companion_ProvideBuildingsDaoFactory(dataBaseProvider);
  }

  /**
   * Direct entry point for a component that already holds the database.
   */
  public static BuildingDao provideBuildingsDao(BuildingsDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(BuildingsModule.Companion.provideBuildingsDao(dataBase));
  }
}
