/*
 * Supplies BuildingsPresenter instances from four providers through Dagger's Factory interface.
 * create wraps the providers; get pulls one value from each and forwards them to newInstance,
 * which calls the presenter constructor. Nothing is cached, so each get builds a new presenter and
 * queries every provider again. The buildings component calls the presenter constructor directly
 * rather than using this class.
 */
package com.brilatix.modules.buildings.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.buildings.contract.BuildingsContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ThemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildingsPresenter_Factory implements Factory<BuildingsPresenter> {
  private final Provider<BuildingsContract.Router> routerProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public BuildingsPresenter_Factory(Provider<BuildingsContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public BuildingsPresenter get() {
    // Arguments must stay in constructor order: router, buildings repository, theme repository,
    // localized strings. A reordering would still compile only if the types happened to match.
    return newInstance(routerProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), localizationProvider.get());
  }

  public static BuildingsPresenter_Factory create(
      Provider<BuildingsContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new BuildingsPresenter_Factory(routerProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, localizationProvider);
  }

  // Bypasses the providers, so a caller that already holds all four dependencies can build a
  // presenter directly.
  public static BuildingsPresenter newInstance(BuildingsContract.Router router,
      BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository,
      LocalizedStringsProvider localizationProvider) {
    return new BuildingsPresenter(router, buildingsPublicRepository, themeRepository, localizationProvider);
  }
}
