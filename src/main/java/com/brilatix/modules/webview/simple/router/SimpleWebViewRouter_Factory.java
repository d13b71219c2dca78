/*
 * Builds a SimpleWebViewRouter for a Dagger graph: get takes a fragment from the injected provider
 * and hands it to newInstance, which calls the router constructor.
 */
package com.brilatix.modules.webview.simple.router;

import com.brilatix.modules.webview.simple.view.SimpleWebViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleWebViewRouter_Factory implements Factory<SimpleWebViewRouter> {
  private final Provider<SimpleWebViewFragment> fragmentProvider;

  public SimpleWebViewRouter_Factory(Provider<SimpleWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SimpleWebViewRouter get() {
    // The provider is queried on every call, so each get returns a new router around whatever
    // fragment the provider yields at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static SimpleWebViewRouter_Factory create(
      Provider<SimpleWebViewFragment> fragmentProvider) {
    return new SimpleWebViewRouter_Factory(fragmentProvider);
  }

  public static SimpleWebViewRouter newInstance(SimpleWebViewFragment fragment) {
    return new SimpleWebViewRouter(fragment);
  }
}
