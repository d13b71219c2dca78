/*
 * Creates StidApiServiceInfoProviderImpl for Dagger. create wraps the two providers, and each get
 * pulls a Context and SharedPreferences from them and calls the constructor. Any scoping therefore
 * comes from the providers, not from this class.
 */
package com.ixtarex.stidcontroller;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for StidApiServiceInfoProviderImpl, built from the Context and the shared
 * preferences only.
 */
public final class StidApiServiceInfoProviderImpl_Factory implements Factory<StidApiServiceInfoProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StidApiServiceInfoProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StidApiServiceInfoProviderImpl get() {
    // Builds a new instance on every call; this factory caches nothing.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static StidApiServiceInfoProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StidApiServiceInfoProviderImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Static so callers holding plain values can construct the class the same way without going
   * through providers.
   */
  public static StidApiServiceInfoProviderImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new StidApiServiceInfoProviderImpl(context, sharedPreferences);
  }
}
