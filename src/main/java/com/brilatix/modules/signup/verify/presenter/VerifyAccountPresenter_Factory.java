/*
 * Builds VerifyAccountPresenter objects for dependency injection. It reads a router, a
 * localized-strings provider, a token provider and SharedPreferences from four Provider fields and
 * passes them to the presenter constructor in that order. get resolves every provider on each
 * call, so the Provider objects handed in decide whether the presenter's dependencies are shared.
 */
package com.brilatix.modules.signup.verify.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyAccountPresenter_Factory implements Factory<VerifyAccountPresenter> {
  private final Provider<VerifyAccountContract.Router> routerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers. No dependency is obtained until get is called.
   */
  public VerifyAccountPresenter_Factory(Provider<VerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VerifyAccountPresenter get() {
    // A new presenter is built on every call. The argument order must match newInstance and the
    // presenter constructor: router, strings, token, preferences.
    return newInstance(routerProvider.get(), localizationProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  public static VerifyAccountPresenter_Factory create(
      Provider<VerifyAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VerifyAccountPresenter_Factory(routerProvider, localizationProvider, tokenProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a presenter without wrapping them
   * in Provider objects.
   */
  public static VerifyAccountPresenter newInstance(VerifyAccountContract.Router router,
      LocalizedStringsProvider localizationProvider, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences) {
    return new VerifyAccountPresenter(router, localizationProvider, tokenProvider, sharedPreferences);
  }
}
