/*
 * Builds TokenProviderImpl, which takes a Context and SharedPreferences. Dagger holds the factory
 * returned by create(), and every get() pulls a value from each provider and passes both to
 * newInstance, the single place that calls the constructor. Callers with both objects at hand can
 * use newInstance without providers.
 */
package com.brilatix.utils.tokenprovider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TokenProviderImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class TokenProviderImpl_Factory implements Factory<TokenProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenProviderImpl_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenProviderImpl get() {
    // Order matches the constructor, Context and then SharedPreferences, and fresh provider values
    // are read on each call.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static TokenProviderImpl_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenProviderImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static TokenProviderImpl newInstance(Context context, SharedPreferences sharedPreferences) {
    return new TokenProviderImpl(context, sharedPreferences);
  }
}
