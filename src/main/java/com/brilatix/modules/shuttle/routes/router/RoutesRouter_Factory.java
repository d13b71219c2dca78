/*
 * Makes RoutesRouter instances: get reads the fragment from its provider and passes it to
 * newInstance, which calls the router's constructor.
 */
package com.brilatix.modules.shuttle.routes.router;

import com.brilatix.modules.shuttle.routes.view.RoutesFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutesRouter_Factory implements Factory<RoutesRouter> {
  private final Provider<RoutesFragment> fragmentProvider;

  public RoutesRouter_Factory(Provider<RoutesFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RoutesRouter get() {
    // A fresh router on each call; DaggerRoutesComponent wraps this factory in DoubleCheck so it
    // makes just one.
    return newInstance(fragmentProvider.get());
  }

  public static RoutesRouter_Factory create(Provider<RoutesFragment> fragmentProvider) {
    return new RoutesRouter_Factory(fragmentProvider);
  }

  public static RoutesRouter newInstance(RoutesFragment fragment) {
    return new RoutesRouter(fragment);
  }
}
