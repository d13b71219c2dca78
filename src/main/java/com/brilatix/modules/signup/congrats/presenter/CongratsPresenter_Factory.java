/*
 * Creates CongratsPresenter objects for Dagger from four providers: router, localized strings,
 * SharedPreferences and token provider. The constructor and create only store the providers, which
 * are read inside get and handed through newInstance to the presenter constructor in the same
 * order. Every get yields a new presenter.
 */
package com.brilatix.modules.signup.congrats.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.congrats.contract.CongratsContract;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratsPresenter_Factory implements Factory<CongratsPresenter> {
  private final Provider<CongratsContract.Router> routerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TokenProvider> tokenProvider;

  public CongratsPresenter_Factory(Provider<CongratsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public CongratsPresenter get() {
    // All four providers are consulted on every call, so each new presenter receives whatever they
    // return at that moment. If one throws, no presenter is built.
    return newInstance(routerProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get());
  }

  public static CongratsPresenter_Factory create(Provider<CongratsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider) {
    return new CongratsPresenter_Factory(routerProvider, localizationProvider, sharedPreferencesProvider, tokenProvider);
  }

  /**
   * Direct construction path for callers that already hold the four values; each parameter maps
   * one to one onto the presenter constructor, in the same order.
   */
  public static CongratsPresenter newInstance(CongratsContract.Router router,
      LocalizedStringsProvider localizationProvider, SharedPreferences sharedPreferences,
      TokenProvider tokenProvider) {
    return new CongratsPresenter(router, localizationProvider, sharedPreferences, tokenProvider);
  }
}
