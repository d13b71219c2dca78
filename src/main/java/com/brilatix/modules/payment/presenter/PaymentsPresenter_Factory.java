/*
 * Builds PaymentsPresenter instances from eight Providers, one for each constructor argument. The
 * constructor and create() only store the providers. get() resolves every provider once and
 * forwards the values to newInstance(), which calls the PaymentsPresenter constructor. Nothing is
 * cached, so each get() yields a new presenter. The router comes first in the argument order, and
 * every method here keeps that same order.
 */
package com.brilatix.modules.payment.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.payment.contract.PaymentsContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsPresenter_Factory implements Factory<PaymentsPresenter> {
  // Stored as Providers, not values, so each dependency is only resolved when get() runs.
  private final Provider<PaymentsContract.Router> routerProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  // Unlike its neighbours, this name lacks a Provider suffix, but it still holds a
  // Provider<TokenProvider>, not a TokenProvider.
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  // Assigns the providers without calling them, so building the factory triggers no dependency
  // creation.
  public PaymentsPresenter_Factory(Provider<PaymentsContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PaymentsPresenter get() {
    // Arguments are evaluated left to right, so the router provider is called first and the
    // localization provider last, each exactly once per call.
    return newInstance(routerProvider.get(), paymentsRepositoryProvider.get(), contextProvider.get(), userInfoRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  // Returns a new factory each time, in the same parameter order as the constructor.
  public static PaymentsPresenter_Factory create(Provider<PaymentsContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new PaymentsPresenter_Factory(routerProvider, paymentsRepositoryProvider, contextProvider, userInfoRepositoryProvider, buildingsPublicRepositoryProvider, tokenProvider, sharedPreferencesProvider, localizationProvider);
  }

  // Accepts already-resolved values and checks none of them for null before passing them to the
  // PaymentsPresenter constructor.
  public static PaymentsPresenter newInstance(PaymentsContract.Router router,
      PaymentsRepository paymentsRepository, Context context,
      UserInfoRepository userInfoRepository,
      BuildingsPublicRepository buildingsPublicRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider) {
    return new PaymentsPresenter(router, paymentsRepository, context, userInfoRepository, buildingsPublicRepository, tokenProvider, sharedPreferences, localizationProvider);
  }
}
