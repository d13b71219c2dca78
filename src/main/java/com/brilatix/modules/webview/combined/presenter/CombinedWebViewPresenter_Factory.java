/*
 * Supplies CombinedWebViewPresenter instances from five Providers. get() pulls one value from each
 * provider and hands them to newInstance, which calls the presenter constructor directly. create
 * is a static equivalent of the constructor, and newInstance can be called on its own when the
 * arguments are already resolved.
 */
package com.brilatix.modules.webview.combined.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedWebViewPresenter_Factory implements Factory<CombinedWebViewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<MiniAppWebSDK> miniAppWebSDKProvider;

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public CombinedWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<MiniAppWebSDK> miniAppWebSDKProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.miniAppWebSDKProvider = miniAppWebSDKProvider;
  }

  @Override
  public CombinedWebViewPresenter get() {
    // Each call asks every provider again, left to right, and builds a new presenter. Two calls
    // therefore return distinct presenters even when the providers hand back shared values.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), miniAppWebSDKProvider.get());
  }

  public static CombinedWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<MiniAppWebSDK> miniAppWebSDKProvider) {
    return new CombinedWebViewPresenter_Factory(contextProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider, tokenProvider, miniAppWebSDKProvider);
  }

  /**
   * Shared preferences come second here, unlike the payment presenter's order, and the order must
   * match this presenter's constructor exactly.
   */
  public static CombinedWebViewPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository,
      TokenProvider tokenProvider, MiniAppWebSDK miniAppWebSDK) {
    return new CombinedWebViewPresenter(context, sharedPreferences, buildingsPublicRepository, tokenProvider, miniAppWebSDK);
  }
}
