/*
 * Supplies SsoWebViewPresenter instances to a Dagger graph from two providers, a Context and
 * SharedPreferences. get reads both providers on every call and delegates to newInstance, so each
 * call yields a new presenter. create and newInstance are static entry points for building the
 * factory or a presenter directly.
 */
package com.brilatix.modules.webview.sso.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SsoWebViewPresenter_Factory implements Factory<SsoWebViewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SsoWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SsoWebViewPresenter get() {
    // Context is fetched before SharedPreferences, matching the constructor's argument order.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static SsoWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SsoWebViewPresenter_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static SsoWebViewPresenter newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new SsoWebViewPresenter(context, sharedPreferences);
  }
}
