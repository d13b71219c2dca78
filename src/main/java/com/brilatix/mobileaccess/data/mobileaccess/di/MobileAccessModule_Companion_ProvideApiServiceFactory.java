/*
 * Gives Dagger the mobile-access API service built by the module companion from a single
 * service-info provider. The factory holds only that provider and reads it on each get(). The
 * static provideApiService does the actual call and null check, and create offers a static way to
 * build the factory.
 */
package com.brilatix.mobileaccess.data.mobileaccess.di;

import com.brilatix.app.data.mobileaccess.services.MobileAccessApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileAccessModule_Companion_ProvideApiServiceFactory implements Factory<MobileAccessApiService> {
  private final Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider;

  public MobileAccessModule_Companion_ProvideApiServiceFactory(
      Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public MobileAccessApiService get() {
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static MobileAccessModule_Companion_ProvideApiServiceFactory create(
      Provider<MobileAccessApiServiceInfoProvider> apiServiceInfoProvider) {
    return new MobileAccessModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static MobileAccessApiService provideApiService(
      MobileAccessApiServiceInfoProvider apiServiceInfoProvider) {
    // checkNotNullFromProvides either returns the companion's result unchanged or throws, so
    // callers never receive a null service from this path.
    return Preconditions.checkNotNullFromProvides(MobileAccessModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
