/*
 * Bridges Dagger to CompaniesModule.provideApiService: it keeps one provider per dependency and,
 * on each get(), resolves all five and hands them to the module method, which builds a new
 * Retrofit service. The static create() constructs the factory for wiring, and the static
 * provideApiService builds the service from values that are already resolved.
 */
package com.brilatix.app.data.companies.di;

import android.content.Context;
import com.brilatix.app.data.companies.services.CompaniesApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CompaniesModule.provideApiService.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class CompaniesModule_Companion_ProvideApiServiceFactory implements Factory<CompaniesApiService> {
  /**
   * Supplies the Context from which the module reads the default server base URL.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  /**
   * Passed to the module separately from the other interceptors; its place in this parameter list
   * is not the order the interceptors run in, which the module sets.
   */
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public CompaniesModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public CompaniesApiService get() {
    // Providers are resolved in parameter order, context first, so a failure in an earlier
    // provider keeps the later ones from being asked.
    return provideApiService(contextProvider.get(), authHeaderInterceptorProvider.get(), baseUrlInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  public static CompaniesModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new CompaniesModule_Companion_ProvideApiServiceFactory(contextProvider, authHeaderInterceptorProvider, baseUrlInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  public static CompaniesApiService provideApiService(Context context, AuthHeaderInterceptor authHeaderInterceptor, BaseUrlInterceptor baseUrlInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    // Calls the companion object because the Kotlin @Provides method lives there; a null from it
    // throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CompaniesModule.Companion.provideApiService(context, authHeaderInterceptor, baseUrlInterceptor, universalHeaderInterceptor, languageParameterInterceptor));
  }
}
