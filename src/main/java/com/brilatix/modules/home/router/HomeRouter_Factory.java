/*
 * Builds HomeRouter objects for dependency injection, passing each new router the fragment
 * obtained from the supplied provider.
 */
package com.brilatix.modules.home.router;

import com.brilatix.modules.home.view.HomeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRouter_Factory implements Factory<HomeRouter> {
  private final Provider<HomeFragment> fragmentProvider;

  public HomeRouter_Factory(Provider<HomeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeRouter get() {
    // Nothing is cached here: each call asks the provider for a fragment and constructs a new
    // router, so two calls give two distinct routers.
    return newInstance(fragmentProvider.get());
  }

  public static HomeRouter_Factory create(Provider<HomeFragment> fragmentProvider) {
    return new HomeRouter_Factory(fragmentProvider);
  }

  public static HomeRouter newInstance(HomeFragment fragment) {
    return new HomeRouter(fragment);
  }
}
