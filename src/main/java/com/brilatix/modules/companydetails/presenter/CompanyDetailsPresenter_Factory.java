/*
 * Builds CompanyDetailsPresenter instances for Dagger from three providers: the companies
 * repository, the details router and the localized strings. get() reads each provider once, in
 * constructor order, and passes the values to newInstance, which calls the constructor.
 */
package com.brilatix.modules.companydetails.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract;
import com.brilatix.services.CompaniesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyDetailsPresenter_Factory implements Factory<CompanyDetailsPresenter> {
  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  private final Provider<CompanyDetailsContract.Router> routerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public CompanyDetailsPresenter_Factory(
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CompanyDetailsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CompanyDetailsPresenter get() {
    // Nothing is cached here, so each call returns a new presenter. Whether the router is shared
    // depends on the provider supplied; a caching provider would return the same router every
    // time.
    return newInstance(companiesRepositoryProvider.get(), routerProvider.get(), localizationProvider.get());
  }

  public static CompanyDetailsPresenter_Factory create(
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CompanyDetailsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CompanyDetailsPresenter_Factory(companiesRepositoryProvider, routerProvider, localizationProvider);
  }

  /**
   * The parameter order matches the presenter constructor: repository, router, strings.
   */
  public static CompanyDetailsPresenter newInstance(CompaniesRepository companiesRepository,
      CompanyDetailsContract.Router router, LocalizedStringsProvider localizationProvider) {
    return new CompanyDetailsPresenter(companiesRepository, router, localizationProvider);
  }
}
