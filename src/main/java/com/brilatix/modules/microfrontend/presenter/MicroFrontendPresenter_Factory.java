/*
 * Creates MicroFrontendPresenter objects from six providers: context, the contract's router, a
 * buildings public repository, a user info repository, a TokenProvider and shared preferences. The
 * constructor only stores the providers; get() asks each one for a value in that order and
 * forwards them to newInstance, which calls the presenter constructor with the same argument
 * order. create is a static shortcut for the constructor.
 */
package com.brilatix.modules.microfrontend.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.modules.microfrontend.contract.MicroFrontendContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroFrontendPresenter_Factory implements Factory<MicroFrontendPresenter> {
  /**
   * Each provider is queried once per get(), so whether presenters share a value depends on the
   * provider passed in.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MicroFrontendContract.Router> routerProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Holds a Provider of TokenProvider, not a TokenProvider itself, despite lacking the Provider
   * suffix used by the other fields.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MicroFrontendPresenter_Factory(Provider<Context> contextProvider,
      Provider<MicroFrontendContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Returns a new presenter on every call; an exception from any provider's get propagates and no
   * presenter is built.
   */
  @Override
  public MicroFrontendPresenter get() {
    return newInstance(contextProvider.get(), routerProvider.get(), buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  public static MicroFrontendPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MicroFrontendContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MicroFrontendPresenter_Factory(contextProvider, routerProvider, buildingsPublicRepositoryProvider, userInfoRepositoryProvider, tokenProvider, sharedPreferencesProvider);
  }

  /**
   * Builds a presenter from plain values without providers; its parameter order mirrors the
   * presenter constructor, so both must change together.
   */
  public static MicroFrontendPresenter newInstance(Context context,
      MicroFrontendContract.Router router, BuildingsPublicRepository buildingsPublicRepository,
      UserInfoRepository userInfoRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences) {
    return new MicroFrontendPresenter(context, router, buildingsPublicRepository, userInfoRepository, tokenProvider, sharedPreferences);
  }
}
