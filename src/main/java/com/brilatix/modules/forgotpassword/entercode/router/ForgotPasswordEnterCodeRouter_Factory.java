/*
 * Supplies ForgotPasswordEnterCodeRouter objects, each built around the fragment returned by the
 * injected provider; get forwards to the static newInstance, which calls the router constructor.
 */
package com.brilatix.modules.forgotpassword.entercode.router;

import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordEnterCodeRouter_Factory implements Factory<ForgotPasswordEnterCodeRouter> {
  private final Provider<ForgotPasswordEnterCodeFragment> fragmentProvider;

  public ForgotPasswordEnterCodeRouter_Factory(Provider<ForgotPasswordEnterCodeFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ForgotPasswordEnterCodeRouter get() {
    // Asks the fragment provider on every call and returns a new router; any sharing has to come
    // from a wrapping provider such as DoubleCheck.
    return newInstance(fragmentProvider.get());
  }

  public static ForgotPasswordEnterCodeRouter_Factory create(
      Provider<ForgotPasswordEnterCodeFragment> fragmentProvider) {
    return new ForgotPasswordEnterCodeRouter_Factory(fragmentProvider);
  }

  public static ForgotPasswordEnterCodeRouter newInstance(ForgotPasswordEnterCodeFragment fragment) {
    return new ForgotPasswordEnterCodeRouter(fragment);
  }
}
