/*
 * Dagger factory for the API service: get delegates to the static provider, which calls the module
 * companion's provider and rejects a null result. The factory holds no state and is a lazily
 * created singleton kept in a nested holder class.
 */
package com.renviren.di;

import com.renviren.services.GenericaApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenericaModule_Companion_ProvideApiServiceFactory implements Factory<GenericaApiService> {
  @Override
  public GenericaApiService get() {
    return provideApiService();
  }

  public static GenericaModule_Companion_ProvideApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericaApiService provideApiService() {
    return Preconditions.checkNotNullFromProvides(GenericaModule.Companion.provideApiService());
  }

  private static final class InstanceHolder {
    private static final GenericaModule_Companion_ProvideApiServiceFactory INSTANCE = new GenericaModule_Companion_ProvideApiServiceFactory();
  }
}
