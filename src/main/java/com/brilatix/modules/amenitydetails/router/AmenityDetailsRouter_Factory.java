/*
 * Supplies AmenityDetailsRouter objects to Dagger from one fragment provider: get reads the
 * fragment on each call and newInstance wraps it in a new router.
 */
package com.brilatix.modules.amenitydetails.router;

import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmenityDetailsRouter_Factory implements Factory<AmenityDetailsRouter> {
  private final Provider<AmenityDetailsFragment> fragmentProvider;

  public AmenityDetailsRouter_Factory(Provider<AmenityDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Nothing is cached here, so each get yields a distinct router.
   */
  @Override
  public AmenityDetailsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static AmenityDetailsRouter_Factory create(
      Provider<AmenityDetailsFragment> fragmentProvider) {
    return new AmenityDetailsRouter_Factory(fragmentProvider);
  }

  public static AmenityDetailsRouter newInstance(AmenityDetailsFragment fragment) {
    return new AmenityDetailsRouter(fragment);
  }
}
