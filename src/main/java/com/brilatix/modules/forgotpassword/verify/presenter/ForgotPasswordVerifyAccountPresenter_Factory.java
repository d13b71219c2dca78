/*
 * Builds presenters for the forgot-password account-verification screen under Dagger's Factory
 * contract. The instance keeps two providers, and on each get it pulls a router and a
 * localized-strings provider from them and passes both to the presenter constructor through
 * newInstance. create wraps providers into a factory, while newInstance lets a caller that already
 * holds both dependencies build a presenter directly.
 */
package com.brilatix.modules.forgotpassword.verify.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordVerifyAccountPresenter_Factory implements Factory<ForgotPasswordVerifyAccountPresenter> {
  private final Provider<ForgotPasswordVerifyAccountContract.Router> routerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public ForgotPasswordVerifyAccountPresenter_Factory(
      Provider<ForgotPasswordVerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ForgotPasswordVerifyAccountPresenter get() {
    // Each call asks both providers again and returns a new presenter, so nothing is cached here;
    // any scoping comes from the providers passed in.
    return newInstance(routerProvider.get(), localizationProvider.get());
  }

  public static ForgotPasswordVerifyAccountPresenter_Factory create(
      Provider<ForgotPasswordVerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new ForgotPasswordVerifyAccountPresenter_Factory(routerProvider, localizationProvider);
  }

  public static ForgotPasswordVerifyAccountPresenter newInstance(
      ForgotPasswordVerifyAccountContract.Router router, LocalizedStringsProvider localizationProvider) {
    return new ForgotPasswordVerifyAccountPresenter(router, localizationProvider);
  }
}
