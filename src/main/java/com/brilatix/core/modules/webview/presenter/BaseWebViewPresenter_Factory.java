/*
 * Builds BaseWebViewPresenter objects for Dagger from a Context provider and a SharedPreferences
 * provider.
 */
package com.brilatix.core.modules.webview.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseWebViewPresenter_Factory implements Factory<BaseWebViewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Fetches both dependencies on every call and constructs a new presenter each time, so this
   * factory itself caches nothing.
   */
  @Override
  public BaseWebViewPresenter get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static BaseWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseWebViewPresenter_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Constructs a presenter from ready values without touching any provider, using the same
   * constructor call that get uses.
   */
  public static BaseWebViewPresenter newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new BaseWebViewPresenter(context, sharedPreferences);
  }
}
