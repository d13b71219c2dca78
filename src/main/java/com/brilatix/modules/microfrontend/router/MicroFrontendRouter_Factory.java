/*
 * Supplies MicroFrontendRouter instances: get() pulls a fragment from the stored provider and
 * passes it to newInstance, which calls the router constructor.
 */
package com.brilatix.modules.microfrontend.router;

import com.brilatix.modules.microfrontend.view.MicroFrontendFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroFrontendRouter_Factory implements Factory<MicroFrontendRouter> {
  private final Provider<MicroFrontendFragment> fragmentProvider;

  public MicroFrontendRouter_Factory(Provider<MicroFrontendFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MicroFrontendRouter get() {
    // No caching here; each call queries the provider and builds another router, so sharing one
    // router needs a memoizing wrapper such as DoubleCheck.
    return newInstance(fragmentProvider.get());
  }

  public static MicroFrontendRouter_Factory create(
      Provider<MicroFrontendFragment> fragmentProvider) {
    return new MicroFrontendRouter_Factory(fragmentProvider);
  }

  public static MicroFrontendRouter newInstance(MicroFrontendFragment fragment) {
    return new MicroFrontendRouter(fragment);
  }
}
