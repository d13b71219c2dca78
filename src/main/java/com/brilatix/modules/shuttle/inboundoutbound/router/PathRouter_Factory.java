/*
 * Produces PathRouter objects for Dagger from a single fragment provider. DaggerPathComponent
 * passes an InstanceFactory holding its fragment, so every router it builds wraps that same
 * fragment.
 */
package com.brilatix.modules.shuttle.inboundoutbound.router;

import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathRouter_Factory implements Factory<PathRouter> {
  private final Provider<BasePathFragment> fragmentProvider;

  public PathRouter_Factory(Provider<BasePathFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PathRouter get() {
    // A new router is made per call; only the DoubleCheck wrapper in the component keeps it to
    // one.
    return newInstance(fragmentProvider.get());
  }

  public static PathRouter_Factory create(Provider<BasePathFragment> fragmentProvider) {
    return new PathRouter_Factory(fragmentProvider);
  }

  public static PathRouter newInstance(BasePathFragment fragment) {
    return new PathRouter(fragment);
  }
}
