/*
 * Creates a CombinedWebViewRouter bound to a CombinedWebViewFragment. get() asks the fragment
 * provider each time and passes the result to newInstance, so every call yields a new router.
 */
package com.brilatix.modules.webview.combined.router;

import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedWebViewRouter_Factory implements Factory<CombinedWebViewRouter> {
  private final Provider<CombinedWebViewFragment> fragmentProvider;

  public CombinedWebViewRouter_Factory(Provider<CombinedWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CombinedWebViewRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CombinedWebViewRouter_Factory create(
      Provider<CombinedWebViewFragment> fragmentProvider) {
    return new CombinedWebViewRouter_Factory(fragmentProvider);
  }

  /**
   * Builds the router directly from an already resolved fragment, without going through the
   * provider.
   */
  public static CombinedWebViewRouter newInstance(CombinedWebViewFragment fragment) {
    return new CombinedWebViewRouter(fragment);
  }
}
