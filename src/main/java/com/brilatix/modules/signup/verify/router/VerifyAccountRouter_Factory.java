/*
 * Creates a VerifyAccountRouter from a Provider of VerifyAccountFragment, resolving the fragment
 * on each get call. create and newInstance offer the same construction with and without the
 * Provider wrapper.
 */
package com.brilatix.modules.signup.verify.router;

import com.brilatix.modules.signup.verify.view.VerifyAccountFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAccountRouter_Factory implements Factory<VerifyAccountRouter> {
  private final Provider<VerifyAccountFragment> fragmentProvider;

  public VerifyAccountRouter_Factory(Provider<VerifyAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VerifyAccountRouter get() {
    // Builds a new router per call; nothing is cached here.
    return newInstance(fragmentProvider.get());
  }

  public static VerifyAccountRouter_Factory create(
      Provider<VerifyAccountFragment> fragmentProvider) {
    return new VerifyAccountRouter_Factory(fragmentProvider);
  }

  public static VerifyAccountRouter newInstance(VerifyAccountFragment fragment) {
    return new VerifyAccountRouter(fragment);
  }
}
