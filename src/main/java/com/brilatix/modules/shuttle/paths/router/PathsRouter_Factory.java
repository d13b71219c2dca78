/*
 * Creates PathsRouter instances for Dagger by reading a fragment provider on each get() and
 * passing the fragment to newInstance. DaggerPathsComponent caches the result with DoubleCheck.
 */
package com.brilatix.modules.shuttle.paths.router;

import com.brilatix.modules.shuttle.paths.view.PathsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathsRouter_Factory implements Factory<PathsRouter> {
  private final Provider<PathsFragment> fragmentProvider;

  public PathsRouter_Factory(Provider<PathsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PathsRouter get() {
    // No caching happens here, so each call returns a new router around whatever fragment the
    // provider gives.
    return newInstance(fragmentProvider.get());
  }

  public static PathsRouter_Factory create(Provider<PathsFragment> fragmentProvider) {
    return new PathsRouter_Factory(fragmentProvider);
  }

  public static PathsRouter newInstance(PathsFragment fragment) {
    return new PathsRouter(fragment);
  }
}
