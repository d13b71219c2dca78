/*
 * Builds FontsProviderImpl from a Context and SharedPreferences. The component keeps the factory
 * made by create(), and each get() resolves both providers anew and hands their values to
 * newInstance, which calls the constructor. newInstance also lets code that already holds both
 * objects build one directly.
 */
package com.brilatix.utils.fontprovider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FontsProviderImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class FontsProviderImpl_Factory implements Factory<FontsProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FontsProviderImpl_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FontsProviderImpl get() {
    // Arguments go in constructor order, Context first and then SharedPreferences, and both
    // providers are asked on every call.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static FontsProviderImpl_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FontsProviderImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static FontsProviderImpl newInstance(Context context, SharedPreferences sharedPreferences) {
    return new FontsProviderImpl(context, sharedPreferences);
  }
}
