/*
 * Produces the app SharedPreferences from an Application: get() reads the current Application and
 * passes it to the static provideSharedPreferences, which calls the module companion and checks
 * for null. The module marks this binding Singleton. A caller that uses this factory directly,
 * rather than through the component, triggers a fresh PreferencesUtils lookup on each get().
 */
package com.brilatix.app.data.auth.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AuthModule.provideSharedPreferences.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class AuthModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public AuthModule_Companion_ProvideSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static AuthModule_Companion_ProvideSharedPreferencesFactory create(Provider<Application> applicationProvider) {
    return new AuthModule_Companion_ProvideSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application application) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideSharedPreferences(application));
  }
}
