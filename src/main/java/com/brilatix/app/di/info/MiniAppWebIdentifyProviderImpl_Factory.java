/*
 * Wires MiniAppWebIdentifyProviderImpl, the widest consumer in this package, with nine
 * dependencies: a Context, SharedPreferences, a TokenProvider, and the user-info,
 * public-buildings, theme, web-identity, companies and payments repositories. Each is kept as a
 * Provider and resolved only when get() runs. get() then forwards the nine values by position to
 * newInstance for construction. The factory shares nothing between calls beyond its providers, so
 * every get() yields a separate object.
 */
package com.brilatix.app.di.info;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.WebIdentityRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniAppWebIdentifyProviderImpl_Factory implements Factory<MiniAppWebIdentifyProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  // SharedPreferences comes in through a provider rather than being opened from the Context here,
  // so which preferences the object sees is decided by the SharedPreferences binding.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WebIdentityRepository> webIdentityRepositoryProvider;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  // It lacks the Provider suffix, but this is a Provider of TokenProvider, and get() unwraps it
  // like the others.
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  // The constructor and create accept the same nine providers in the same order. They must stay
  // aligned, because get() reads the fields by name while newInstance takes values by position.
  public MiniAppWebIdentifyProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WebIdentityRepository> webIdentityRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.webIdentityRepositoryProvider = webIdentityRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public MiniAppWebIdentifyProviderImpl get() {
    // Every call makes nine lookups, left to right. A failure in any provider stops construction
    // before the later providers are consulted, and no partial object is returned.
    return newInstance(contextProvider.get(), userInfoRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), sharedPreferencesProvider.get(), webIdentityRepositoryProvider.get(), companiesRepositoryProvider.get(), tokenProvider.get(), paymentsRepositoryProvider.get());
  }

  public static MiniAppWebIdentifyProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WebIdentityRepository> webIdentityRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new MiniAppWebIdentifyProviderImpl_Factory(contextProvider, userInfoRepositoryProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, sharedPreferencesProvider, webIdentityRepositoryProvider, companiesRepositoryProvider, tokenProvider, paymentsRepositoryProvider);
  }

  // Each parameter type appears once, so the compiler rejects a reordered call. Adding a
  // dependency means updating the fields, the constructor, create, get() and this signature
  // together.
  public static MiniAppWebIdentifyProviderImpl newInstance(Context context,
      UserInfoRepository userInfoRepository, BuildingsPublicRepository buildingsPublicRepository,
      ThemeRepository themeRepository, SharedPreferences sharedPreferences,
      WebIdentityRepository webIdentityRepository, CompaniesRepository companiesRepository,
      TokenProvider tokenProvider, PaymentsRepository paymentsRepository) {
    return new MiniAppWebIdentifyProviderImpl(context, userInfoRepository, buildingsPublicRepository, themeRepository, sharedPreferences, webIdentityRepository, companiesRepository, tokenProvider, paymentsRepository);
  }
}
