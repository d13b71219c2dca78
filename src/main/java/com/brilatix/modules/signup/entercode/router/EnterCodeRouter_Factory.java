/*
 * Creates a new enter-code router around the provider's fragment on every get(), with no caching;
 * DaggerEnterCodeComponent wraps this factory in DoubleCheck so that it keeps one router.
 */
package com.brilatix.modules.signup.entercode.router;

import com.brilatix.modules.signup.entercode.view.EnterCodeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterCodeRouter_Factory implements Factory<EnterCodeRouter> {
  private final Provider<EnterCodeFragment> fragmentProvider;

  public EnterCodeRouter_Factory(Provider<EnterCodeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EnterCodeRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static EnterCodeRouter_Factory create(Provider<EnterCodeFragment> fragmentProvider) {
    return new EnterCodeRouter_Factory(fragmentProvider);
  }

  public static EnterCodeRouter newInstance(EnterCodeFragment fragment) {
    return new EnterCodeRouter(fragment);
  }
}
