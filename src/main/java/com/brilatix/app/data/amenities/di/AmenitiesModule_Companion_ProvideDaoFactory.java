/*
 * Turns a provider of AmenitiesDatabase into AmenityDao instances. get() takes the database
 * provider's current value and passes it to the static provideDao, which calls the module
 * companion and checks the result. create wraps the provider so a component can hold this factory
 * as a Provider. The static method also lets the same module path be called directly, with no
 * factory instance at all.
 */
package com.brilatix.app.data.amenities.di;

import com.brilatix.app.data.amenities.database.AmenitiesDatabase;
import com.brilatix.app.data.amenities.database.dao.AmenityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AmenitiesModule.provideDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class AmenitiesModule_Companion_ProvideDaoFactory implements Factory<AmenityDao> {
  private final Provider<AmenitiesDatabase> dataBaseProvider;

  public AmenitiesModule_Companion_ProvideDaoFactory(Provider<AmenitiesDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public AmenityDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static AmenitiesModule_Companion_ProvideDaoFactory create(Provider<AmenitiesDatabase> dataBaseProvider) {
    return new AmenitiesModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static AmenityDao provideDao(AmenitiesDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(AmenitiesModule.Companion.provideDao(dataBase));
  }
}
