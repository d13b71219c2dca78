/*
 * Supplies SdkWebViewPresenter objects for Dagger from three held providers. get() reads the
 * context, shared preferences and mini-app web SDK providers in that order. It passes their values
 * to newInstance, which calls the presenter constructor, so each get() returns a new presenter
 * even when the providers return shared objects. create() only wraps the providers, and nothing is
 * read from them until get().
 */
package com.brilatix.modules.webview.sdk.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkWebViewPresenter_Factory implements Factory<SdkWebViewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MiniAppWebSDK> miniAppWebSDKProvider;

  public SdkWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MiniAppWebSDK> miniAppWebSDKProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.miniAppWebSDKProvider = miniAppWebSDKProvider;
  }

  @Override
  public SdkWebViewPresenter get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), miniAppWebSDKProvider.get());
  }

  public static SdkWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MiniAppWebSDK> miniAppWebSDKProvider) {
    return new SdkWebViewPresenter_Factory(contextProvider, sharedPreferencesProvider, miniAppWebSDKProvider);
  }

  /**
   * Direct constructor call used by get(). The arguments are passed through with no null check
   * here.
   */
  public static SdkWebViewPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, MiniAppWebSDK miniAppWebSDK) {
    return new SdkWebViewPresenter(context, sharedPreferences, miniAppWebSDK);
  }
}
