/*
 * Makes RouteInfoRouter instances: get reads the fragment from its provider and hands it to
 * newInstance, which calls the router's constructor.
 */
package com.brilatix.modules.shuttle.routeinfo.router;

import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteInfoRouter_Factory implements Factory<RouteInfoRouter> {
  private final Provider<RouteInfoFragment> fragmentProvider;

  public RouteInfoRouter_Factory(Provider<RouteInfoFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RouteInfoRouter get() {
    // A new router on every call; DaggerRouteInfoComponent wraps this factory in DoubleCheck so it
    // makes only one.
    return newInstance(fragmentProvider.get());
  }

  public static RouteInfoRouter_Factory create(Provider<RouteInfoFragment> fragmentProvider) {
    return new RouteInfoRouter_Factory(fragmentProvider);
  }

  public static RouteInfoRouter newInstance(RouteInfoFragment fragment) {
    return new RouteInfoRouter(fragment);
  }
}
