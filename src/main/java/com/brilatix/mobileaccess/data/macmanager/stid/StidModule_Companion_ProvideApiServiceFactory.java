/*
 * Supplies the API service to Dagger by passing a single service-info provider to the module
 * companion. Unlike the proxy factories, no Context is involved. get() resolves the info provider
 * and calls the static provideApiService, where the companion result is null-checked before it is
 * returned.
 */
package com.brilatix.mobileaccess.data.macmanager.stid;

import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider;
import com.ixtarex.stidcontroller.services.StidApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StidModule_Companion_ProvideApiServiceFactory implements Factory<StidApiService> {
  private final Provider<StidApiServiceInfoProvider> apiServiceInfoProvider;

  public StidModule_Companion_ProvideApiServiceFactory(
      Provider<StidApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public StidApiService get() {
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static StidModule_Companion_ProvideApiServiceFactory create(
      Provider<StidApiServiceInfoProvider> apiServiceInfoProvider) {
    return new StidModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static StidApiService provideApiService(StidApiServiceInfoProvider apiServiceInfoProvider) {
    // A null from the companion raises a NullPointerException right here, during injection, rather
    // than later wherever the service is used.
    return Preconditions.checkNotNullFromProvides(StidModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
