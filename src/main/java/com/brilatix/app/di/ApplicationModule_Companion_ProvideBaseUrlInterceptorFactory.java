/*
 * Creates the base URL interceptor from shared preferences and a context. get() resolves both
 * providers, preferences first and then the context, and hands the two instances to the module's
 * companion method through the static helper. The component only needs the factory that create()
 * returns.
 */
package com.brilatix.app.di;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.app.interceptors.BaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideBaseUrlInterceptor.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory implements Factory<BaseUrlInterceptor> {
  /**
   * Both dependencies are held as providers, so building the factory obtains neither preferences
   * nor a context.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseUrlInterceptor get() {
    // The order of the arguments matches the module method's parameters. Every call fetches both
    // again and builds a new interceptor, unless the component scopes the binding.
    return provideBaseUrlInterceptor(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory(sharedPreferencesProvider, contextProvider);
  }

  /**
   * Static, so the same null-checked construction works without a factory when both arguments are
   * already in hand.
   */
  public static BaseUrlInterceptor provideBaseUrlInterceptor(SharedPreferences sharedPreferences, Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideBaseUrlInterceptor(sharedPreferences, context));
  }
}
