/*
 * Creates PathsPresenter instances for Dagger from a router provider. It asks the provider once
 * per get() call and passes the value to newInstance, which wraps the one-argument constructor.
 */
package com.brilatix.modules.shuttle.paths.presenter;

import com.brilatix.modules.shuttle.paths.contract.PathsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathsPresenter_Factory implements Factory<PathsPresenter> {
  private final Provider<PathsContract.Router> routerProvider;

  public PathsPresenter_Factory(Provider<PathsContract.Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PathsPresenter get() {
    // Each call returns a new presenter; whether the router is shared depends on the provider
    // passed to create.
    return newInstance(routerProvider.get());
  }

  public static PathsPresenter_Factory create(Provider<PathsContract.Router> routerProvider) {
    return new PathsPresenter_Factory(routerProvider);
  }

  public static PathsPresenter newInstance(PathsContract.Router router) {
    return new PathsPresenter(router);
  }
}
