/*
 * Builds the language parameter interceptor from shared preferences. get() resolves the
 * preferences provider and hands the instance to the module's companion method through the static
 * helper. The component keeps only the factory that create() returns.
 */
package com.brilatix.app.di;

import android.content.SharedPreferences;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideLanguageParameterInterceptor.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory implements Factory<LanguageParameterInterceptor> {
  /**
   * Resolved only inside get(), so creating the factory does not touch preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LanguageParameterInterceptor get() {
    // Builds a new interceptor on every call; the component's scoping decides whether callers
    // share one.
    return provideLanguageParameterInterceptor(sharedPreferencesProvider.get());
  }

  public static ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory(sharedPreferencesProvider);
  }

  /**
   * Static, so a caller holding a SharedPreferences can build the checked interceptor without a
   * factory.
   */
  public static LanguageParameterInterceptor provideLanguageParameterInterceptor(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLanguageParameterInterceptor(sharedPreferences));
  }
}
