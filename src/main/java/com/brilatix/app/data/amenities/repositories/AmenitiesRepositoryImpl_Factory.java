/*
 * Creates AmenitiesRepositoryImpl objects from two providers, the API service and the amenity DAO.
 * get() resolves both in constructor order, service first, and passes them to newInstance, which
 * only calls the constructor. create just stores the providers, so nothing is built until get()
 * runs.
 */
package com.brilatix.app.data.amenities.repositories;

import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.services.AmenitiesApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AmenitiesRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class AmenitiesRepositoryImpl_Factory implements Factory<AmenitiesRepositoryImpl> {
  private final Provider<AmenitiesApiService> serviceProvider;

  private final Provider<AmenityDao> amenityDbProvider;

  public AmenitiesRepositoryImpl_Factory(Provider<AmenitiesApiService> serviceProvider, Provider<AmenityDao> amenityDbProvider) {
    this.serviceProvider = serviceProvider;
    this.amenityDbProvider = amenityDbProvider;
  }

  @Override
  public AmenitiesRepositoryImpl get() {
    // Both providers are read on every call, so if either binding is unscoped, each new repository
    // receives its own fresh service or DAO.
    return newInstance(serviceProvider.get(), amenityDbProvider.get());
  }

  public static AmenitiesRepositoryImpl_Factory create(Provider<AmenitiesApiService> serviceProvider, Provider<AmenityDao> amenityDbProvider) {
    return new AmenitiesRepositoryImpl_Factory(serviceProvider, amenityDbProvider);
  }

  public static AmenitiesRepositoryImpl newInstance(AmenitiesApiService service, AmenityDao amenityDb) {
    return new AmenitiesRepositoryImpl(service, amenityDb);
  }
}
