/*
 * Creates ResetPasswordRouter objects from the fragment supplied by the injected provider, through
 * the static newInstance that calls the router constructor.
 */
package com.brilatix.modules.forgotpassword.password.router;

import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordRouter_Factory implements Factory<ResetPasswordRouter> {
  private final Provider<ResetPasswordFragment> fragmentProvider;

  public ResetPasswordRouter_Factory(Provider<ResetPasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ResetPasswordRouter get() {
    // Returns a new router per call; DaggerResetPasswordComponent wraps this factory in
    // DoubleCheck so that its presenters share one router.
    return newInstance(fragmentProvider.get());
  }

  public static ResetPasswordRouter_Factory create(
      Provider<ResetPasswordFragment> fragmentProvider) {
    return new ResetPasswordRouter_Factory(fragmentProvider);
  }

  public static ResetPasswordRouter newInstance(ResetPasswordFragment fragment) {
    return new ResetPasswordRouter(fragment);
  }
}
