/*
 * Supplies SdkWebViewRouter objects for Dagger: get() takes a fragment from the held provider and
 * passes it to newInstance, so each call constructs a new router bound to whatever fragment the
 * provider returns.
 */
package com.brilatix.modules.webview.sdk.router;

import com.brilatix.modules.webview.sdk.view.SdkWebViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkWebViewRouter_Factory implements Factory<SdkWebViewRouter> {
  private final Provider<SdkWebViewFragment> fragmentProvider;

  public SdkWebViewRouter_Factory(Provider<SdkWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SdkWebViewRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static SdkWebViewRouter_Factory create(Provider<SdkWebViewFragment> fragmentProvider) {
    return new SdkWebViewRouter_Factory(fragmentProvider);
  }

  /**
   * Usable without a provider when the fragment is already at hand.
   */
  public static SdkWebViewRouter newInstance(SdkWebViewFragment fragment) {
    return new SdkWebViewRouter(fragment);
  }
}
