/*
 * Creates SsoPresenter instances from eight providers: the SSO and auth repositories, localized
 * strings, a router, a token source, an Android Context, user info and SharedPreferences. The
 * constructor only stores the providers. get() resolves each one at call time and forwards the
 * values through newInstance in the exact constructor order. create is a static alias for the
 * constructor, and newInstance builds a presenter from values that are already resolved. Nothing
 * is cached, so each get() returns a new SsoPresenter.
 */
package com.brilatix.modules.sso.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.sso.router.SsoRouter;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SsoPresenter_Factory implements Factory<SsoPresenter> {
  /**
   * Each field holds a Provider rather than a value, so resolution waits until get() runs.
   */
  private final Provider<SsoRepository> ssoRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<SsoRouter> routerProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SsoPresenter_Factory(Provider<SsoRepository> ssoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<SsoRouter> routerProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
    this.tokenProvider = tokenProvider;
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SsoPresenter get() {
    // Each provider's get() is called once per presenter, and an exception from any provider stops
    // construction. The argument order must track the SsoPresenter constructor.
    return newInstance(ssoRepositoryProvider.get(), authRepositoryProvider.get(), localizationProvider.get(), routerProvider.get(), tokenProvider.get(), contextProvider.get(), userInfoRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching.
   */
  public static SsoPresenter_Factory create(Provider<SsoRepository> ssoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<SsoRouter> routerProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SsoPresenter_Factory(ssoRepositoryProvider, authRepositoryProvider, localizationProvider, routerProvider, tokenProvider, contextProvider, userInfoRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Takes plain values and does no null checks of its own.
   */
  public static SsoPresenter newInstance(SsoRepository ssoRepository,
      AuthRepository authRepository, LocalizedStringsProvider localizationProvider,
      SsoRouter router, TokenProvider tokenProvider, Context context,
      UserInfoRepository userInfoRepository, SharedPreferences sharedPreferences) {
    return new SsoPresenter(ssoRepository, authRepository, localizationProvider, router, tokenProvider, context, userInfoRepository, sharedPreferences);
  }
}
