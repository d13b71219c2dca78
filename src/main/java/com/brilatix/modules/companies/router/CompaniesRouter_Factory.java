/*
 * Supplies CompaniesRouter instances for Dagger. get() takes the current fragment from the stored
 * provider and passes it to newInstance, which calls the router constructor, so every get()
 * returns a new router.
 */
package com.brilatix.modules.companies.router;

import com.brilatix.modules.companies.view.CompaniesFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesRouter_Factory implements Factory<CompaniesRouter> {
  private final Provider<CompaniesFragment> fragmentProvider;

  public CompaniesRouter_Factory(Provider<CompaniesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CompaniesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CompaniesRouter_Factory create(Provider<CompaniesFragment> fragmentProvider) {
    return new CompaniesRouter_Factory(fragmentProvider);
  }

  public static CompaniesRouter newInstance(CompaniesFragment fragment) {
    return new CompaniesRouter(fragment);
  }
}
