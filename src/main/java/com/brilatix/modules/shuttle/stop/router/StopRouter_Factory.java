/*
 * Creates a StopRouter bound to the fragment supplied by a provider. get() asks the provider again
 * on each call and returns a new router each time.
 */
package com.brilatix.modules.shuttle.stop.router;

import com.brilatix.modules.shuttle.stop.view.StopFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopRouter_Factory implements Factory<StopRouter> {
  private final Provider<StopFragment> fragmentProvider;

  public StopRouter_Factory(Provider<StopFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StopRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static StopRouter_Factory create(Provider<StopFragment> fragmentProvider) {
    return new StopRouter_Factory(fragmentProvider);
  }

  /**
   * Builds the router directly from a fragment already in hand.
   */
  public static StopRouter newInstance(StopFragment fragment) {
    return new StopRouter(fragment);
  }
}
