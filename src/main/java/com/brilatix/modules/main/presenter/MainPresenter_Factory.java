/*
 * Builds MainPresenter instances for Dagger from twelve providers, one for each constructor
 * argument. The constructor, and the static create, only store the providers; nothing is resolved
 * until get() runs. get() then asks every provider for a value in the presenter's parameter order
 * and hands the values to the static newInstance. newInstance is the one place here that calls the
 * MainPresenter constructor, so a caller that already holds the dependencies can use it directly
 * without any providers.
 */
package com.brilatix.modules.main.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.main.contract.MainContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.TraitsRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can be
 * passed anywhere a Provider<MainPresenter> is expected.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Each field holds a provider rather than a value, so the dependency is looked up only when
   * get() runs. Whether the same object comes back on each call depends on that provider's own
   * scoping, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MainContract.Router> routerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<TraitsRepository> traitsRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<GecinaIconsProvider> gecinaIconsProvider;

  /**
   * Stores the twelve references without calling any of them, so creating a factory never triggers
   * construction of a dependency.
   */
  public MainPresenter_Factory(Provider<Context> contextProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<TraitsRepository> traitsRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.traitsRepositoryProvider = traitsRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.gecinaIconsProvider = gecinaIconsProvider;
  }

  @Override
  public MainPresenter get() {
    // Every call builds a new MainPresenter, because the factory keeps no instance. The providers
    // are called left to right in argument order, so if one throws, the providers later in the
    // list are never asked for a value.
    return newInstance(contextProvider.get(), routerProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), userInfoRepositoryProvider.get(), companiesRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), traitsRepositoryProvider.get(), walletRepositoryProvider.get(), gecinaIconsProvider.get());
  }

  /**
   * Static counterpart of the constructor: it returns a new factory on each call, and the
   * factories it returns share nothing with each other.
   */
  public static MainPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<TraitsRepository> traitsRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider) {
    return new MainPresenter_Factory(contextProvider, routerProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, userInfoRepositoryProvider, companiesRepositoryProvider, localizationProvider, trackRepositoryProvider, traitsRepositoryProvider, walletRepositoryProvider, gecinaIconsProvider);
  }

  /**
   * Passes its arguments to the MainPresenter constructor in the same positions; no null check is
   * made at this level.
   */
  public static MainPresenter newInstance(Context context, MainContract.Router router,
      SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository,
      ThemeRepository themeRepository, UserInfoRepository userInfoRepository,
      CompaniesRepository companiesRepository, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository, TraitsRepository traitsRepository,
      WalletRepository walletRepository, GecinaIconsProvider gecinaIconsProvider) {
    return new MainPresenter(context, router, sharedPreferences, buildingsPublicRepository, themeRepository, userInfoRepository, companiesRepository, localizationProvider, trackRepository, traitsRepository, walletRepository, gecinaIconsProvider);
  }
}
