/*
 * Builds ForgotPasswordEnterCodePresenter objects from three providers: a router, the
 * forgot-password repository and a localized-strings provider. get asks each provider for a value
 * and passes the results to newInstance, which calls the presenter constructor in that argument
 * order. Whether separate presenters share a router or repository depends only on the providers
 * given to create or the constructor.
 */
package com.brilatix.modules.forgotpassword.entercode.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract;
import com.brilatix.services.ForgotPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordEnterCodePresenter_Factory implements Factory<ForgotPasswordEnterCodePresenter> {
  private final Provider<ForgotPasswordEnterCodeContract.Router> routerProvider;

  private final Provider<ForgotPasswordRepository> repositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public ForgotPasswordEnterCodePresenter_Factory(
      Provider<ForgotPasswordEnterCodeContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public ForgotPasswordEnterCodePresenter get() {
    // Nothing is cached here: each call asks all three providers again and returns a new
    // presenter.
    return newInstance(routerProvider.get(), repositoryProvider.get(), localizationProvider.get());
  }

  public static ForgotPasswordEnterCodePresenter_Factory create(
      Provider<ForgotPasswordEnterCodeContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new ForgotPasswordEnterCodePresenter_Factory(routerProvider, repositoryProvider, localizationProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build a presenter without
   * first making a factory.
   */
  public static ForgotPasswordEnterCodePresenter newInstance(
      ForgotPasswordEnterCodeContract.Router router, ForgotPasswordRepository repository,
      LocalizedStringsProvider localizationProvider) {
    return new ForgotPasswordEnterCodePresenter(router, repository, localizationProvider);
  }
}
