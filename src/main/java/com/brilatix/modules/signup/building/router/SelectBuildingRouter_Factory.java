/*
 * Supplies SelectBuildingRouter instances for Dagger, each wrapping the SelectBuildingFragment
 * that fragmentProvider returns when get is called; create and the constructor only keep the
 * provider.
 */
package com.brilatix.modules.signup.building.router;

import com.brilatix.modules.signup.building.view.SelectBuildingFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBuildingRouter_Factory implements Factory<SelectBuildingRouter> {
  private final Provider<SelectBuildingFragment> fragmentProvider;

  public SelectBuildingRouter_Factory(Provider<SelectBuildingFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelectBuildingRouter get() {
    // Returns a new router on every call, bound to whichever fragment the provider yields at that
    // moment.
    return newInstance(fragmentProvider.get());
  }

  public static SelectBuildingRouter_Factory create(
      Provider<SelectBuildingFragment> fragmentProvider) {
    return new SelectBuildingRouter_Factory(fragmentProvider);
  }

  public static SelectBuildingRouter newInstance(SelectBuildingFragment fragment) {
    return new SelectBuildingRouter(fragment);
  }
}
