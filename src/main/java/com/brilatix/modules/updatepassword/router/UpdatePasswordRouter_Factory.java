/*
 * Supplies UpdatePasswordRouter objects, each wrapping an UpdatePasswordFragment. The create
 * method builds the factory from a fragment Provider, and get reads that Provider and hands the
 * fragment to newInstance.
 */
package com.brilatix.modules.updatepassword.router;

import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordRouter_Factory implements Factory<UpdatePasswordRouter> {
  private final Provider<UpdatePasswordFragment> fragmentProvider;

  public UpdatePasswordRouter_Factory(Provider<UpdatePasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UpdatePasswordRouter get() {
    // Asks the provider for a fragment on each call, so every get returns a new router.
    return newInstance(fragmentProvider.get());
  }

  public static UpdatePasswordRouter_Factory create(
      Provider<UpdatePasswordFragment> fragmentProvider) {
    return new UpdatePasswordRouter_Factory(fragmentProvider);
  }

  public static UpdatePasswordRouter newInstance(UpdatePasswordFragment fragment) {
    return new UpdatePasswordRouter(fragment);
  }
}
