/*
 * Supplies an OfficeCapacityRouter built around the OfficeCapacityFragment that its provider
 * yields, either lazily through get() or directly through newInstance.
 */
package com.brilatix.modules.officecapacitynative.router;

import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficeCapacityRouter_Factory implements Factory<OfficeCapacityRouter> {
  private final Provider<OfficeCapacityFragment> fragmentProvider;

  public OfficeCapacityRouter_Factory(Provider<OfficeCapacityFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OfficeCapacityRouter get() {
    // A new router is made on each call, wrapping whatever fragment the provider currently
    // returns.
    return newInstance(fragmentProvider.get());
  }

  public static OfficeCapacityRouter_Factory create(
      Provider<OfficeCapacityFragment> fragmentProvider) {
    return new OfficeCapacityRouter_Factory(fragmentProvider);
  }

  public static OfficeCapacityRouter newInstance(OfficeCapacityFragment fragment) {
    return new OfficeCapacityRouter(fragment);
  }
}
