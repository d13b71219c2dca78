/*
 * Supplies routers for the forgot-password verification screen. get pulls a fragment from the
 * stored provider and hands it to the router constructor, while create and newInstance build the
 * factory or the router directly from their arguments.
 */
package com.brilatix.modules.forgotpassword.verify.router;

import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordVerifyAccountRouter_Factory implements Factory<ForgotPasswordVerifyAccountRouter> {
  private final Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider;

  public ForgotPasswordVerifyAccountRouter_Factory(
      Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ForgotPasswordVerifyAccountRouter get() {
    // The fragment is read from its provider at each call, so every get builds a new router bound
    // to whatever fragment that provider returns at that moment.
    return newInstance(fragmentProvider.get());
  }

  public static ForgotPasswordVerifyAccountRouter_Factory create(
      Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider) {
    return new ForgotPasswordVerifyAccountRouter_Factory(fragmentProvider);
  }

  public static ForgotPasswordVerifyAccountRouter newInstance(
      ForgotPasswordVerifyAccountFragment fragment) {
    return new ForgotPasswordVerifyAccountRouter(fragment);
  }
}
