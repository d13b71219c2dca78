/*
 * Builds FiltersPresenter instances from four providers: the router, home-screen content
 * repository, buildings repository and localized strings. get pulls a value from every provider on
 * each call and passes them to newInstance, so each get yields a new presenter. Those dependencies
 * are only as fresh or as shared as the providers make them. create wraps a set of providers in a
 * factory, while newInstance builds a presenter directly from values the caller already holds.
 */
package com.brilatix.modules.filters.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.filters.contract.FiltersContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.HomeScreenContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
  private final Provider<FiltersContract.Router> routerProvider;

  private final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public FiltersPresenter_Factory(Provider<FiltersContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public FiltersPresenter get() {
    // Providers are read in constructor-argument order. A provider that throws stops the call
    // before any presenter is constructed.
    return newInstance(routerProvider.get(), homeScreenContentRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), localizationProvider.get());
  }

  public static FiltersPresenter_Factory create(Provider<FiltersContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new FiltersPresenter_Factory(routerProvider, homeScreenContentRepositoryProvider, buildingsPublicRepositoryProvider, localizationProvider);
  }

  /**
   * Lets a caller build a presenter without providers when it already holds the four dependencies.
   * It adds no null checks of its own.
   */
  public static FiltersPresenter newInstance(FiltersContract.Router router,
      HomeScreenContentRepository homeScreenContentRepository,
      BuildingsPublicRepository buildingsPublicRepository,
      LocalizedStringsProvider localizationProvider) {
    return new FiltersPresenter(router, homeScreenContentRepository, buildingsPublicRepository, localizationProvider);
  }
}
