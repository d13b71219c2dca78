/*
 * Builds an SsoWebViewRouter for a Dagger graph by taking a fragment from the injected provider
 * and passing it to newInstance, which calls the router constructor.
 */
package com.brilatix.modules.webview.sso.router;

import com.brilatix.modules.webview.sso.view.SsoWebViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SsoWebViewRouter_Factory implements Factory<SsoWebViewRouter> {
  private final Provider<SsoWebViewFragment> fragmentProvider;

  public SsoWebViewRouter_Factory(Provider<SsoWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SsoWebViewRouter get() {
    // The provider is queried on every call, so each get returns a new router.
    return newInstance(fragmentProvider.get());
  }

  public static SsoWebViewRouter_Factory create(Provider<SsoWebViewFragment> fragmentProvider) {
    return new SsoWebViewRouter_Factory(fragmentProvider);
  }

  public static SsoWebViewRouter newInstance(SsoWebViewFragment fragment) {
    return new SsoWebViewRouter(fragment);
  }
}
