/*
 * Builds AmenitiesRouter objects around a fragment. get reads the fragment provider and passes the
 * result to newInstance, which makes a new router each time. A single shared router only exists
 * when the caller wraps this factory, as the amenities component does with DoubleCheck.
 */
package com.brilatix.modules.amenities.router;

import com.brilatix.modules.amenities.view.AmenitiesFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmenitiesRouter_Factory implements Factory<AmenitiesRouter> {
  private final Provider<AmenitiesFragment> fragmentProvider;

  public AmenitiesRouter_Factory(Provider<AmenitiesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AmenitiesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static AmenitiesRouter_Factory create(Provider<AmenitiesFragment> fragmentProvider) {
    return new AmenitiesRouter_Factory(fragmentProvider);
  }

  public static AmenitiesRouter newInstance(AmenitiesFragment fragment) {
    return new AmenitiesRouter(fragment);
  }
}
