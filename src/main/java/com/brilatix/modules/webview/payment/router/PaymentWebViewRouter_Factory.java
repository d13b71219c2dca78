/*
 * Builds PaymentWebViewRouter instances for Dagger: get() pulls a fragment from the held provider
 * and hands it to newInstance, which calls the router constructor, so each get() yields a new
 * router.
 */
package com.brilatix.modules.webview.payment.router;

import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentWebViewRouter_Factory implements Factory<PaymentWebViewRouter> {
  private final Provider<PaymentWebViewFragment> fragmentProvider;

  public PaymentWebViewRouter_Factory(Provider<PaymentWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentWebViewRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static PaymentWebViewRouter_Factory create(
      Provider<PaymentWebViewFragment> fragmentProvider) {
    return new PaymentWebViewRouter_Factory(fragmentProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the fragment.
   */
  public static PaymentWebViewRouter newInstance(PaymentWebViewFragment fragment) {
    return new PaymentWebViewRouter(fragment);
  }
}
