/*
 * Supplies FarmsDialogPresenter instances through Dagger's Factory interface. It keeps four
 * Providers and resolves one value from each on every get() call. newInstance is the single place
 * the presenter constructor is called, and it can also be used directly with ready values. create
 * mirrors the public constructor.
 */
package com.brilatix.modules.farms.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.farms.contract.FarmsDialogContract;
import com.brilatix.services.FarmsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FarmsDialogPresenter_Factory implements Factory<FarmsDialogPresenter> {
  /**
   * Typed as the FarmsDialogContract.Router interface, so any implementation can be supplied; the
   * component above passes a FarmsDialogRouter.
   */
  private final Provider<FarmsDialogContract.Router> routerProvider;

  private final Provider<FarmsRepository> farmsRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public FarmsDialogPresenter_Factory(Provider<FarmsDialogContract.Router> routerProvider,
      Provider<FarmsRepository> farmsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.farmsRepositoryProvider = farmsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public FarmsDialogPresenter get() {
    // Resolution order matches the constructor: router, repository, preferences, strings; an
    // exception in one Provider means the later ones are not called.
    return newInstance(routerProvider.get(), farmsRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  public static FarmsDialogPresenter_Factory create(
      Provider<FarmsDialogContract.Router> routerProvider,
      Provider<FarmsRepository> farmsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new FarmsDialogPresenter_Factory(routerProvider, farmsRepositoryProvider, sharedPreferencesProvider, localizationProvider);
  }

  public static FarmsDialogPresenter newInstance(FarmsDialogContract.Router router,
      FarmsRepository farmsRepository, SharedPreferences sharedPreferences,
      LocalizedStringsProvider localizationProvider) {
    // Arguments pass through unchecked, so nulls reach the presenter constructor.
    return new FarmsDialogPresenter(router, farmsRepository, sharedPreferences, localizationProvider);
  }
}
