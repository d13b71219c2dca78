/*
 * Assembles MiniAppProxyInfoProviderImpl from five dependencies: a Context, a TokenProvider, and
 * the user-info, theme and public-buildings repositories. Each dependency is held as a provider.
 * get() resolves all five in constructor order and passes them by position to newInstance, which
 * does the construction. Apart from the five providers the factory keeps no state, and it returns
 * a new object on each call.
 */
package com.brilatix.app.di.info;

import android.content.Context;

import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniAppProxyInfoProviderImpl_Factory implements Factory<MiniAppProxyInfoProviderImpl> {
  private final Provider<Context> contextProvider;

  // The name is tokenProvider rather than tokenProviderProvider, but the field is still a Provider
  // that wraps a TokenProvider; get() unwraps it before construction.
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public MiniAppProxyInfoProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  @Override
  public MiniAppProxyInfoProviderImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in the listed order. If
    // one of them throws, the later ones are never asked.
    return newInstance(contextProvider.get(), tokenProvider.get(), userInfoRepositoryProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get());
  }

  public static MiniAppProxyInfoProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new MiniAppProxyInfoProviderImpl_Factory(contextProvider, tokenProvider, userInfoRepositoryProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider);
  }

  // The parameter order must stay in line with the MiniAppProxyInfoProviderImpl constructor and
  // with the argument list in get().
  public static MiniAppProxyInfoProviderImpl newInstance(Context context,
      TokenProvider tokenProvider, UserInfoRepository userInfoRepository,
      ThemeRepository themeRepository, BuildingsPublicRepository buildingsPublicRepository) {
    return new MiniAppProxyInfoProviderImpl(context, tokenProvider, userInfoRepository, themeRepository, buildingsPublicRepository);
  }
}
