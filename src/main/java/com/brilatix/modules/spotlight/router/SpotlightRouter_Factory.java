/*
 * Builds a SpotlightRouter bound to a SpotlightFragment, either through the Provider-backed get()
 * or directly through newInstance. No result is cached, so every call constructs a new router.
 */
package com.brilatix.modules.spotlight.router;

import com.brilatix.modules.spotlight.view.SpotlightFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightRouter_Factory implements Factory<SpotlightRouter> {
  private final Provider<SpotlightFragment> fragmentProvider;

  public SpotlightRouter_Factory(Provider<SpotlightFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SpotlightRouter get() {
    // The fragment is resolved when get() runs, not when the factory is created.
    return newInstance(fragmentProvider.get());
  }

  public static SpotlightRouter_Factory create(Provider<SpotlightFragment> fragmentProvider) {
    return new SpotlightRouter_Factory(fragmentProvider);
  }

  public static SpotlightRouter newInstance(SpotlightFragment fragment) {
    return new SpotlightRouter(fragment);
  }
}
