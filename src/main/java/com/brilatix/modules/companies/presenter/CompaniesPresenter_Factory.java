/*
 * Builds CompaniesPresenter instances for Dagger from five providers, one for each constructor
 * argument. The factory only holds the providers. get() pulls one value from each, in constructor
 * order, and hands them to newInstance, which calls the constructor. create() and newInstance()
 * let a caller build either the factory or a presenter directly, without going through the
 * providers.
 */
package com.brilatix.modules.companies.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.companies.contract.CompaniesContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesPresenter_Factory implements Factory<CompaniesPresenter> {
  private final Provider<CompaniesContract.Router> routerProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public CompaniesPresenter_Factory(Provider<CompaniesContract.Router> routerProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CompaniesPresenter get() {
    // Each call asks every provider again and builds a new presenter. Whether the same router,
    // repositories or preferences come back depends on how those providers are scoped, since this
    // factory caches nothing.
    return newInstance(routerProvider.get(), companiesRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  public static CompaniesPresenter_Factory create(Provider<CompaniesContract.Router> routerProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CompaniesPresenter_Factory(routerProvider, companiesRepositoryProvider, buildingsPublicRepositoryProvider, sharedPreferencesProvider, localizationProvider);
  }

  /**
   * This is the static entry point for a caller that already holds the dependency values rather
   * than providers. get() also goes through it, so construction happens in one place.
   */
  public static CompaniesPresenter newInstance(CompaniesContract.Router router,
      CompaniesRepository companiesRepository, BuildingsPublicRepository buildingsPublicRepository,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider) {
    return new CompaniesPresenter(router, companiesRepository, buildingsPublicRepository, sharedPreferences, localizationProvider);
  }
}
