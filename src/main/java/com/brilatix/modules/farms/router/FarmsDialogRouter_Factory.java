/*
 * Supplies FarmsDialogRouter instances by resolving the stored fragment Provider on each get() and
 * passing the fragment to newInstance, which builds a new router every time.
 */
package com.brilatix.modules.farms.router;

import com.brilatix.modules.farms.view.FarmsDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class FarmsDialogRouter_Factory implements Factory<FarmsDialogRouter> {
  private final Provider<FarmsDialogFragment> fragmentProvider;

  public FarmsDialogRouter_Factory(Provider<FarmsDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FarmsDialogRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static FarmsDialogRouter_Factory create(Provider<FarmsDialogFragment> fragmentProvider) {
    return new FarmsDialogRouter_Factory(fragmentProvider);
  }

  /**
   * No null check, so a null fragment is wrapped as-is.
   */
  public static FarmsDialogRouter newInstance(FarmsDialogFragment fragment) {
    return new FarmsDialogRouter(fragment);
  }
}
