/*
 * Builds SalesforceListenerImpl objects for dependency injection from three providers: a Context,
 * a TokenProvider and SharedPreferences. The component gets the factory through create(), which
 * only stores the providers. Each get() then reads all three providers and passes their values to
 * newInstance(), which calls the constructor in the same argument order.
 */
package com.brilatix.app.di.info;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SalesforceListenerImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class SalesforceListenerImpl_Factory implements Factory<SalesforceListenerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<TokenProvider> tokenProviderProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SalesforceListenerImpl_Factory(Provider<Context> contextProvider, Provider<TokenProvider> tokenProviderProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SalesforceListenerImpl get() {
    // The providers are read once per call, in constructor argument order, so successive calls may
    // build objects from different provider values.
    return newInstance(contextProvider.get(), tokenProviderProvider.get(), sharedPreferencesProvider.get());
  }

  public static SalesforceListenerImpl_Factory create(Provider<Context> contextProvider, Provider<TokenProvider> tokenProviderProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SalesforceListenerImpl_Factory(contextProvider, tokenProviderProvider, sharedPreferencesProvider);
  }

  /**
   * Takes the values directly instead of providers, and get() also goes through it, so both paths
   * build the object the same way.
   */
  public static SalesforceListenerImpl newInstance(Context context, TokenProvider tokenProvider, SharedPreferences sharedPreferences) {
    return new SalesforceListenerImpl(context, tokenProvider, sharedPreferences);
  }
}
