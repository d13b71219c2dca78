/*
 * Dagger factory for PoliciesPresenter: it holds one provider per constructor argument, and get
 * asks each provider and passes the six values to newInstance, which calls the presenter
 * constructor. create builds the factory from providers, and newInstance builds a presenter from
 * ready values. Nothing is cached, so every get gives a new presenter and calls get on all six
 * providers.
 */
package com.brilatix.modules.signup.policies.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.policies.contract.PoliciesContract;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PoliciesPresenter_Factory implements Factory<PoliciesPresenter> {
  // The six providers are stored in the order of the presenter's constructor parameters, which get
  // and newInstance both follow.
  private final Provider<Context> contextProvider;

  private final Provider<PoliciesContract.Router> routerProvider;

  private final Provider<LocalizedStringsProvider> localizedStringsProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PoliciesPresenter_Factory(Provider<Context> contextProvider,
      Provider<PoliciesContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.localizedStringsProvider = localizedStringsProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PoliciesPresenter get() {
    // Provider calls run left to right, context first and sharedPreferences last, and whether they
    // return new or shared objects is up to each provider.
    return newInstance(contextProvider.get(), routerProvider.get(), localizedStringsProvider.get(), userInfoRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  public static PoliciesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PoliciesContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PoliciesPresenter_Factory(contextProvider, routerProvider, localizedStringsProvider, userInfoRepositoryProvider, tokenProvider, sharedPreferencesProvider);
  }

  public static PoliciesPresenter newInstance(Context context, PoliciesContract.Router router,
      LocalizedStringsProvider localizedStringsProvider,
      UserInfoRepository userInfoRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences) {
    // No null checks are made here, so null values reach the constructor unchanged.
    return new PoliciesPresenter(context, router, localizedStringsProvider, userInfoRepository, tokenProvider, sharedPreferences);
  }
}
