/*
 * Builds AmenityDetailsPresenter objects for Dagger from three providers: router, track repository
 * and localized strings. get pulls one value from each provider on every call and hands them to
 * newInstance, which passes them to the presenter constructor in that fixed order. create is a
 * static shortcut for the constructor, and newInstance serves callers that already hold plain
 * instances.
 */
package com.brilatix.modules.amenitydetails.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract;
import com.brilatix.services.TrackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmenityDetailsPresenter_Factory implements Factory<AmenityDetailsPresenter> {
  private final Provider<AmenityDetailsContract.Router> routerProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public AmenityDetailsPresenter_Factory(Provider<AmenityDetailsContract.Router> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  /**
   * Each call asks every provider again, so whether the same router or repository comes back
   * depends on how each provider is scoped, not on this class.
   */
  @Override
  public AmenityDetailsPresenter get() {
    return newInstance(routerProvider.get(), trackRepositoryProvider.get(), localizationProvider.get());
  }

  public static AmenityDetailsPresenter_Factory create(
      Provider<AmenityDetailsContract.Router> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new AmenityDetailsPresenter_Factory(routerProvider, trackRepositoryProvider, localizationProvider);
  }

  public static AmenityDetailsPresenter newInstance(AmenityDetailsContract.Router router,
      TrackRepository trackRepository, LocalizedStringsProvider localizationProvider) {
    return new AmenityDetailsPresenter(router, trackRepository, localizationProvider);
  }
}
