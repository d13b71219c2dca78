/*
 * Supplies DiscoverRouter objects by resolving the DiscoverFragment provider on each get call and
 * handing that fragment to the router constructor through newInstance. create is a static
 * alternative to the constructor.
 */
package com.brilatix.modules.discover.router;

import com.brilatix.modules.discover.view.DiscoverFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverRouter_Factory implements Factory<DiscoverRouter> {
  private final Provider<DiscoverFragment> fragmentProvider;

  public DiscoverRouter_Factory(Provider<DiscoverFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DiscoverRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static DiscoverRouter_Factory create(Provider<DiscoverFragment> fragmentProvider) {
    return new DiscoverRouter_Factory(fragmentProvider);
  }

  /**
   * Builds a router directly from a fragment that has already been obtained, skipping the
   * provider.
   */
  public static DiscoverRouter newInstance(DiscoverFragment fragment) {
    return new DiscoverRouter(fragment);
  }
}
