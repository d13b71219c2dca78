/*
 * Builds an OpenSourceLicensesPresenter from a router, a licenses repository and a strings
 * provider, each read from its Provider only when get() is called. newInstance serves callers that
 * already hold the three objects, and get() delegates to it so both paths construct the presenter
 * the same way.
 */
package com.brilatix.modules.opensourcelicenses.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract;
import com.brilatix.services.OpenSourceLicensesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSourceLicensesPresenter_Factory implements Factory<OpenSourceLicensesPresenter> {
  private final Provider<OpenSourceLicensesContract.Router> routerProvider;

  private final Provider<OpenSourceLicensesRepository> openSourceLicensesRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public OpenSourceLicensesPresenter_Factory(
      Provider<OpenSourceLicensesContract.Router> routerProvider,
      Provider<OpenSourceLicensesRepository> openSourceLicensesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.openSourceLicensesRepositoryProvider = openSourceLicensesRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public OpenSourceLicensesPresenter get() {
    // Providers are queried in constructor order: router, repository, strings. Each call yields a
    // new presenter.
    return newInstance(routerProvider.get(), openSourceLicensesRepositoryProvider.get(), localizationProvider.get());
  }

  public static OpenSourceLicensesPresenter_Factory create(
      Provider<OpenSourceLicensesContract.Router> routerProvider,
      Provider<OpenSourceLicensesRepository> openSourceLicensesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new OpenSourceLicensesPresenter_Factory(routerProvider, openSourceLicensesRepositoryProvider, localizationProvider);
  }

  /**
   * Takes the router by its contract type, so any implementation of that interface can be passed.
   */
  public static OpenSourceLicensesPresenter newInstance(OpenSourceLicensesContract.Router router,
      OpenSourceLicensesRepository openSourceLicensesRepository,
      LocalizedStringsProvider localizationProvider) {
    return new OpenSourceLicensesPresenter(router, openSourceLicensesRepository, localizationProvider);
  }
}
