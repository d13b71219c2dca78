/*
 * Produces PaymentWebViewPresenter instances from five Providers. get() resolves each provider
 * once and forwards the values to newInstance, which invokes the presenter constructor. create is
 * a static equivalent of the constructor, and newInstance serves callers that already hold
 * resolved arguments.
 */
package com.brilatix.modules.webview.payment.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentWebViewPresenter_Factory implements Factory<PaymentWebViewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers without calling them, so their values are fetched only when get() runs.
   */
  public PaymentWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PaymentWebViewPresenter get() {
    // Every call resolves all five providers afresh, left to right, and returns a new presenter.
    // Providers that return shared objects still yield distinct presenters.
    return newInstance(contextProvider.get(), paymentsRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static PaymentWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PaymentWebViewPresenter_Factory(contextProvider, paymentsRepositoryProvider, buildingsPublicRepositoryProvider, tokenProvider, sharedPreferencesProvider);
  }

  /**
   * Argument order mirrors the presenter constructor: context, payments repository, buildings
   * repository, token provider, shared preferences.
   */
  public static PaymentWebViewPresenter newInstance(Context context,
      PaymentsRepository paymentsRepository, BuildingsPublicRepository buildingsPublicRepository,
      TokenProvider tokenProvider, SharedPreferences sharedPreferences) {
    return new PaymentWebViewPresenter(context, paymentsRepository, buildingsPublicRepository, tokenProvider, sharedPreferences);
  }
}
