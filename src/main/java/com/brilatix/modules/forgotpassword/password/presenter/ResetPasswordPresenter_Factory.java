/*
 * Builds ResetPasswordPresenter objects from providers of a router, a ForgotPasswordRepository and
 * a LocalizedStringsProvider. get resolves the three providers and forwards to newInstance, which
 * calls the presenter constructor with the values in that order.
 */
package com.brilatix.modules.forgotpassword.password.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract;
import com.brilatix.services.ForgotPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResetPasswordContract.Router> routerProvider;

  private final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public ResetPasswordPresenter_Factory(Provider<ResetPasswordContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Nothing is cached: each call asks every provider again and returns a new presenter. Whether
    // the router or repository is shared depends only on the providers passed in.
    return newInstance(routerProvider.get(), forgotPasswordRepositoryProvider.get(), localizationProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<ResetPasswordContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new ResetPasswordPresenter_Factory(routerProvider, forgotPasswordRepositoryProvider, localizationProvider);
  }

  /**
   * Can be used without a factory instance when the caller already holds the three dependencies.
   */
  public static ResetPasswordPresenter newInstance(ResetPasswordContract.Router router,
      ForgotPasswordRepository forgotPasswordRepository,
      LocalizedStringsProvider localizationProvider) {
    return new ResetPasswordPresenter(router, forgotPasswordRepository, localizationProvider);
  }
}
