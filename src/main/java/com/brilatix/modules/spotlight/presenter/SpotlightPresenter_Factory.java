/*
 * Produces SpotlightPresenter instances from five providers: a router, three repositories and a
 * localized strings source. get() asks each provider for a value at call time and passes the
 * values on in constructor order. The static create and newInstance methods let callers build the
 * factory, or a presenter, without calling a constructor by hand. No instance is cached, so each
 * get() yields a new presenter.
 */
package com.brilatix.modules.spotlight.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.spotlight.contract.SpotlightContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightPresenter_Factory implements Factory<SpotlightPresenter> {
  /**
   * The providers are stored unresolved, and nothing is fetched until get() runs, so this factory
   * can exist before its dependencies are ready.
   */
  private final Provider<SpotlightContract.Router> routerProvider;

  private final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public SpotlightPresenter_Factory(Provider<SpotlightContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public SpotlightPresenter get() {
    // Each provider is queried once per call, so a provider that builds fresh objects gives every
    // presenter its own copies. A provider that caches its value shares that value between
    // presenters.
    return newInstance(routerProvider.get(), homeScreenContentRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), trackRepositoryProvider.get(), localizationProvider.get());
  }

  public static SpotlightPresenter_Factory create(
      Provider<SpotlightContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new SpotlightPresenter_Factory(routerProvider, homeScreenContentRepositoryProvider, buildingsPublicRepositoryProvider, trackRepositoryProvider, localizationProvider);
  }

  /**
   * Direct construction path with no providers involved; callers pass values they have already
   * resolved.
   */
  public static SpotlightPresenter newInstance(SpotlightContract.Router router,
      HomeScreenContentRepository homeScreenContentRepository,
      BuildingsPublicRepository buildingsPublicRepository, TrackRepository trackRepository,
      LocalizedStringsProvider localizationProvider) {
    return new SpotlightPresenter(router, homeScreenContentRepository, buildingsPublicRepository, trackRepository, localizationProvider);
  }
}
