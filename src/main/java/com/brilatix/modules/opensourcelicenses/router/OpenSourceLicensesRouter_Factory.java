/*
 * Supplies an OpenSourceLicensesRouter wrapping the OpenSourceLicensesFragment its provider
 * yields, lazily through get() or directly through newInstance.
 */
package com.brilatix.modules.opensourcelicenses.router;

import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSourceLicensesRouter_Factory implements Factory<OpenSourceLicensesRouter> {
  private final Provider<OpenSourceLicensesFragment> fragmentProvider;

  public OpenSourceLicensesRouter_Factory(Provider<OpenSourceLicensesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpenSourceLicensesRouter get() {
    // A new router is built on each call; reuse depends on a caller wrapping this factory, as
    // DoubleCheck does in the component.
    return newInstance(fragmentProvider.get());
  }

  public static OpenSourceLicensesRouter_Factory create(
      Provider<OpenSourceLicensesFragment> fragmentProvider) {
    return new OpenSourceLicensesRouter_Factory(fragmentProvider);
  }

  public static OpenSourceLicensesRouter newInstance(OpenSourceLicensesFragment fragment) {
    return new OpenSourceLicensesRouter(fragment);
  }
}
