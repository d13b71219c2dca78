/*
 * Creates enter-code presenters from five providers and resolves each provider again on every
 * get(), so this class caches nothing. create is a static shortcut for the constructor.
 * newInstance builds a presenter from objects that are already resolved, without touching any
 * provider.
 */
package com.brilatix.modules.signup.entercode.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract;
import com.brilatix.services.VerifyRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterCodePresenter_Factory implements Factory<EnterCodePresenter> {
  /**
   * Any reuse of the router comes from this provider; for example, a DoubleCheck-wrapped provider
   * makes two get() calls return two presenters that share one router.
   */
  private final Provider<EnterCodeContract.Router> routerProvider;

  private final Provider<VerifyRepository> repositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EnterCodePresenter_Factory(Provider<EnterCodeContract.Router> routerProvider,
      Provider<VerifyRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EnterCodePresenter get() {
    // Resolves the router, repository, strings, token and preferences in that order, which matches
    // the presenter constructor's parameters. An exception thrown by any provider stops
    // construction.
    return newInstance(routerProvider.get(), repositoryProvider.get(), localizationProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  public static EnterCodePresenter_Factory create(
      Provider<EnterCodeContract.Router> routerProvider,
      Provider<VerifyRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EnterCodePresenter_Factory(routerProvider, repositoryProvider, localizationProvider, tokenProvider, sharedPreferencesProvider);
  }

  public static EnterCodePresenter newInstance(EnterCodeContract.Router router,
      VerifyRepository repository, LocalizedStringsProvider localizationProvider,
      TokenProvider tokenProvider, SharedPreferences sharedPreferences) {
    // Passes the arguments through unchanged and does no null checks, unlike the component's own
    // presenter building.
    return new EnterCodePresenter(router, repository, localizationProvider, tokenProvider, sharedPreferences);
  }
}
