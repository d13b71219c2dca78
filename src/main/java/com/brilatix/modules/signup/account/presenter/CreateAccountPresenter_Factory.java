/*
 * Creates CreateAccountPresenter instances from four providers: a contract Router, localized
 * strings, SharedPreferences and a TokenProvider. get() resolves all four and passes them to
 * newInstance, which calls the constructor in the same argument order. create wraps the providers,
 * and newInstance also serves callers that already hold the values.
 */
package com.brilatix.modules.signup.account.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.account.contract.CreateAccountContract;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountPresenter_Factory implements Factory<CreateAccountPresenter> {
  /**
   * Held, not resolved: nothing is fetched from any provider until get() is called.
   */
  private final Provider<CreateAccountContract.Router> routerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TokenProvider> tokenProvider;

  public CreateAccountPresenter_Factory(Provider<CreateAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public CreateAccountPresenter get() {
    // Resolves the providers in declaration order on each call. An exception from one stops the
    // later ones from being asked, and no presenter is built.
    return newInstance(routerProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get());
  }

  public static CreateAccountPresenter_Factory create(
      Provider<CreateAccountContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider) {
    return new CreateAccountPresenter_Factory(routerProvider, localizationProvider, sharedPreferencesProvider, tokenProvider);
  }

  /**
   * No null checks here; the values go straight to the constructor.
   */
  public static CreateAccountPresenter newInstance(CreateAccountContract.Router router,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      TokenProvider tokenProvider) {
    return new CreateAccountPresenter(router, localizationProvider, sharedPreferences, tokenProvider);
  }
}
