/*
 * Supplies CompanyDetailsRouter instances for Dagger. get() reads the fragment from the stored
 * provider and passes it to newInstance, which calls the router constructor. The factory caches
 * nothing; DaggerCompanyDetailsComponent wraps it in DoubleCheck to keep a single router.
 */
package com.brilatix.modules.companydetails.router;

import com.brilatix.modules.companydetails.view.CompanyDetailsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyDetailsRouter_Factory implements Factory<CompanyDetailsRouter> {
  private final Provider<CompanyDetailsFragment> fragmentProvider;

  public CompanyDetailsRouter_Factory(Provider<CompanyDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CompanyDetailsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CompanyDetailsRouter_Factory create(
      Provider<CompanyDetailsFragment> fragmentProvider) {
    return new CompanyDetailsRouter_Factory(fragmentProvider);
  }

  public static CompanyDetailsRouter newInstance(CompanyDetailsFragment fragment) {
    return new CompanyDetailsRouter(fragment);
  }
}
