/*
 * Dagger factory for MaintenancePresenter. It holds six providers, one for each constructor
 * parameter. On each get() it resolves them in parameter order and constructs a new presenter
 * through the static newInstance. create mirrors the constructor, and newInstance lets a caller
 * that already has the six dependencies build a presenter without providers.
 */
package com.brilatix.modules.maintenance.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.maintenance.contract.MaintenanceContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.TraitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenancePresenter_Factory implements Factory<MaintenancePresenter> {
  /**
   * Providers are kept unresolved, so the presenter's dependencies are fetched only when get()
   * runs and follow whatever scoping each provider applies.
   */
  private final Provider<MaintenanceContract.Router> routerProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<TraitsRepository> traitsRepositoryProvider;

  private final Provider<DefaultModuleCustomizationsProvider> customizationsProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the six references and calls none of them, so a factory can be built before the
   * dependencies it will later supply exist.
   */
  public MaintenancePresenter_Factory(Provider<MaintenanceContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TraitsRepository> traitsRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.traitsRepositoryProvider = traitsRepositoryProvider;
    this.customizationsProvider = customizationsProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MaintenancePresenter get() {
    // There is no caching, so two get() calls yield two presenters. The providers are invoked left
    // to right, so if one fails, the later ones are never called.
    return newInstance(routerProvider.get(), buildingsPublicRepositoryProvider.get(), traitsRepositoryProvider.get(), customizationsProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get());
  }

  public static MaintenancePresenter_Factory create(
      Provider<MaintenanceContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TraitsRepository> traitsRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MaintenancePresenter_Factory(routerProvider, buildingsPublicRepositoryProvider, traitsRepositoryProvider, customizationsProvider, localizationProvider, sharedPreferencesProvider);
  }

  /**
   * Passes the six arguments to MaintenancePresenter's constructor in the same order, without any
   * null checks at this level.
   */
  public static MaintenancePresenter newInstance(MaintenanceContract.Router router,
      BuildingsPublicRepository buildingsPublicRepository, TraitsRepository traitsRepository,
      DefaultModuleCustomizationsProvider customizationsProvider,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences) {
    return new MaintenancePresenter(router, buildingsPublicRepository, traitsRepository, customizationsProvider, localizationProvider, sharedPreferences);
  }
}
