/*
 * Creates AmenitiesPresenter objects from five providers: a router, an amenities repository, a
 * public buildings repository, shared preferences and localized strings. The constructor or create
 * stores the providers. get asks each provider for a value in constructor order and passes the
 * values to newInstance, and newInstance can also be called directly with ready values. Nothing is
 * cached, so each get call makes a new presenter and calls every provider again.
 */
package com.brilatix.modules.amenities.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.amenities.contract.AmenitiesContract;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.BuildingsPublicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmenitiesPresenter_Factory implements Factory<AmenitiesPresenter> {
  private final Provider<AmenitiesContract.Router> routerProvider;

  private final Provider<AmenitiesRepository> amenitiesRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Feeds the last presenter argument, the localized strings provider, despite the field's
   * different name.
   */
  private final Provider<LocalizedStringsProvider> localizationProvider;

  public AmenitiesPresenter_Factory(Provider<AmenitiesContract.Router> routerProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.amenitiesRepositoryProvider = amenitiesRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public AmenitiesPresenter get() {
    // Providers are called in the same order as the presenter's constructor parameters. Whatever a
    // provider returns is passed on without any check here.
    return newInstance(routerProvider.get(), amenitiesRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  public static AmenitiesPresenter_Factory create(
      Provider<AmenitiesContract.Router> routerProvider,
      Provider<AmenitiesRepository> amenitiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new AmenitiesPresenter_Factory(routerProvider, amenitiesRepositoryProvider, buildingsPublicRepositoryProvider, sharedPreferencesProvider, localizationProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds built dependencies can make a
   * presenter without wrapping them first.
   */
  public static AmenitiesPresenter newInstance(AmenitiesContract.Router router,
      AmenitiesRepository amenitiesRepository,
      BuildingsPublicRepository buildingsPublicRepository, SharedPreferences sharedPreferences,
      LocalizedStringsProvider localizationProvider) {
    return new AmenitiesPresenter(router, amenitiesRepository, buildingsPublicRepository, sharedPreferences, localizationProvider);
  }
}
