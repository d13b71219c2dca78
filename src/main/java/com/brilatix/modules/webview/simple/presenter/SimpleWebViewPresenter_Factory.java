/*
 * Supplies SimpleWebViewPresenter objects for Dagger from four held providers. get() reads the
 * context, buildings repository, token and shared-preference providers in the order the
 * constructor expects. It passes the values to newInstance, which calls the constructor, so each
 * get() produces a new presenter. create() and the public constructor only store the providers, so
 * no dependency is resolved until get() runs.
 */
package com.brilatix.modules.webview.simple.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleWebViewPresenter_Factory implements Factory<SimpleWebViewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  /**
   * Holds a Provider whose get() yields the TokenProvider; the field is not itself a
   * TokenProvider.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SimpleWebViewPresenter_Factory(Provider<Context> contextProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SimpleWebViewPresenter get() {
    return newInstance(contextProvider.get(), buildingsPublicRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get());
  }

  public static SimpleWebViewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SimpleWebViewPresenter_Factory(contextProvider, buildingsPublicRepositoryProvider, tokenProvider, sharedPreferencesProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, with no checks here.
   */
  public static SimpleWebViewPresenter newInstance(Context context,
      BuildingsPublicRepository buildingsPublicRepository, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences) {
    return new SimpleWebViewPresenter(context, buildingsPublicRepository, tokenProvider, sharedPreferences);
  }
}
