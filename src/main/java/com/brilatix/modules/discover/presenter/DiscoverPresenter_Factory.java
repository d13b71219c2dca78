/*
 * Builds DiscoverPresenter objects for Dagger from five providers: a router, three repositories
 * and a localized-strings provider. The constructor or the static create stores the providers
 * without resolving them. Each get call then resolves every provider once, in the presenter's
 * constructor order, and passes the results to newInstance, which calls the presenter constructor
 * directly. newInstance can also be called on its own when the dependencies are already at hand.
 */
package com.brilatix.modules.discover.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.discover.contract.DiscoverContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.TrackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  /**
   * These are held unresolved, so nothing is fetched until get runs. Whether a later get receives
   * the same router or a new one depends on the provider passed in, not on this class.
   */
  private final Provider<DiscoverContract.Router> routerProvider;

  private final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public DiscoverPresenter_Factory(Provider<DiscoverContract.Router> routerProvider,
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
  public DiscoverPresenter get() {
    // Each call constructs a new DiscoverPresenter, and nothing here caches it. Reuse has to come
    // from a wrapper such as DoubleCheck placed around this factory.
    return newInstance(routerProvider.get(), homeScreenContentRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), trackRepositoryProvider.get(), localizationProvider.get());
  }

  /**
   * This does the same as the public constructor and performs no null checks, so a null provider
   * fails only later, when get calls it.
   */
  public static DiscoverPresenter_Factory create(Provider<DiscoverContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new DiscoverPresenter_Factory(routerProvider, homeScreenContentRepositoryProvider, buildingsPublicRepositoryProvider, trackRepositoryProvider, localizationProvider);
  }

  public static DiscoverPresenter newInstance(DiscoverContract.Router router,
      HomeScreenContentRepository homeScreenContentRepository,
      BuildingsPublicRepository buildingsPublicRepository, TrackRepository trackRepository,
      LocalizedStringsProvider localizationProvider) {
    return new DiscoverPresenter(router, homeScreenContentRepository, buildingsPublicRepository, trackRepository, localizationProvider);
  }
}
