/*
 * Supplies OfficeCapacityCreateRouter instances for Dagger. The stored fragment Provider is
 * queried on each get call, and its result goes through newInstance to the router constructor.
 */
package com.brilatix.modules.officecapacitynative.create.router;

import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfficeCapacityCreateRouter_Factory implements Factory<OfficeCapacityCreateRouter> {
  private final Provider<OfficeCapacityCreateFragment> fragmentProvider;

  public OfficeCapacityCreateRouter_Factory(
      Provider<OfficeCapacityCreateFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OfficeCapacityCreateRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static OfficeCapacityCreateRouter_Factory create(
      Provider<OfficeCapacityCreateFragment> fragmentProvider) {
    return new OfficeCapacityCreateRouter_Factory(fragmentProvider);
  }

  /**
   * Static path for callers that already hold the fragment; no null check is applied here.
   */
  public static OfficeCapacityCreateRouter newInstance(OfficeCapacityCreateFragment fragment) {
    return new OfficeCapacityCreateRouter(fragment);
  }
}
