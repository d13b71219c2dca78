/*
 * Builds a SplashRouter around a SplashFragment, either through the Provider-backed get() or
 * directly through newInstance. Nothing here caches the result, so each call constructs a new
 * router.
 */
package com.brilatix.modules.splash.router;

import com.brilatix.modules.splash.view.SplashFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRouter_Factory implements Factory<SplashRouter> {
  private final Provider<SplashFragment> fragmentProvider;

  public SplashRouter_Factory(Provider<SplashFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SplashRouter get() {
    // Reads the fragment from the provider at call time, so the router gets whatever that provider
    // returns now.
    return newInstance(fragmentProvider.get());
  }

  public static SplashRouter_Factory create(Provider<SplashFragment> fragmentProvider) {
    return new SplashRouter_Factory(fragmentProvider);
  }

  public static SplashRouter newInstance(SplashFragment fragment) {
    return new SplashRouter(fragment);
  }
}
