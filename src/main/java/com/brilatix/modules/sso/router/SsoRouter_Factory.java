/*
 * Builds SsoRouter instances for Dagger. Each get() call takes a fragment from the stored provider
 * and hands it to newInstance, so every router is bound to whatever SsoSignInFragment the provider
 * returns at that moment.
 */
package com.brilatix.modules.sso.router;

import com.brilatix.modules.sso.view.SsoSignInFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SsoRouter_Factory implements Factory<SsoRouter> {
  private final Provider<SsoSignInFragment> fragmentProvider;

  public SsoRouter_Factory(Provider<SsoSignInFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SsoRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static SsoRouter_Factory create(Provider<SsoSignInFragment> fragmentProvider) {
    return new SsoRouter_Factory(fragmentProvider);
  }

  public static SsoRouter newInstance(SsoSignInFragment fragment) {
    return new SsoRouter(fragment);
  }
}
