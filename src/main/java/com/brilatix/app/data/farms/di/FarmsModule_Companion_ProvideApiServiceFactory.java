/*
 * Bridges Dagger to FarmsModule.provideApiService, resolving the context and three interceptors on
 * every get() and passing them to the module method. Unlike the companies and forgot-password
 * factories, it hands no BaseUrlInterceptor to its module method, only the auth, language and
 * universal header interceptors.
 */
package com.brilatix.app.data.farms.di;

import android.content.Context;
import com.brilatix.app.data.farms.services.FarmsApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for FarmsModule.provideApiService.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class FarmsModule_Companion_ProvideApiServiceFactory implements Factory<FarmsApiService> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public FarmsModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public FarmsApiService get() {
    // Providers are resolved left to right, context first, in the same order as the module
    // method's parameters.
    return provideApiService(contextProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static FarmsModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new FarmsModule_Companion_ProvideApiServiceFactory(contextProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  /**
   * Works with instances that are already resolved and bypasses the providers; get() also ends
   * here, so both routes share the null check.
   */
  public static FarmsApiService provideApiService(Context context, AuthHeaderInterceptor authHeaderInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    // Goes through the Kotlin companion object, where the @Provides method lives; a null return
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FarmsModule.Companion.provideApiService(context, authHeaderInterceptor, universalHeaderInterceptor, languageParameterInterceptor));
  }
}
