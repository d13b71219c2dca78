/*
 * Produces CongratsRouter instances from a CongratsFragment and SharedPreferences, both resolved
 * from their providers only when get runs. In DaggerCongratsComponent the fragment provider is a
 * constant wrapper around the injected fragment, and the preferences provider reads the app
 * component. There the result is wrapped in DoubleCheck, so one router exists per component.
 */
package com.brilatix.modules.signup.congrats.router;

import android.content.SharedPreferences;

import com.brilatix.modules.signup.congrats.view.CongratsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratsRouter_Factory implements Factory<CongratsRouter> {
  private final Provider<CongratsFragment> fragmentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CongratsRouter_Factory(Provider<CongratsFragment> fragmentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CongratsRouter get() {
    // The fragment is resolved before the preferences, and a new router is built on every call
    // unless a caller memoizes it.
    return newInstance(fragmentProvider.get(), sharedPreferencesProvider.get());
  }

  public static CongratsRouter_Factory create(Provider<CongratsFragment> fragmentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CongratsRouter_Factory(fragmentProvider, sharedPreferencesProvider);
  }

  public static CongratsRouter newInstance(CongratsFragment fragment,
      SharedPreferences sharedPreferences) {
    return new CongratsRouter(fragment, sharedPreferences);
  }
}
