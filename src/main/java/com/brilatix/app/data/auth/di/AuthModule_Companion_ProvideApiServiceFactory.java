/*
 * Supplies AuthApiService by taking a Context plus the base URL, universal header and language
 * parameter interceptors from four providers. It hands them to the module companion's
 * provideApiService. Because that module method is unscoped and nothing is stored here, each get()
 * builds a new OkHttp client and Retrofit proxy. Both get() and a component calling directly go
 * through the one static provideApiService, so the null check always applies.
 */
package com.brilatix.app.data.auth.di;

import android.content.Context;
import com.brilatix.app.data.auth.services.AuthApiService;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AuthModule.provideApiService.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class AuthModule_Companion_ProvideApiServiceFactory implements Factory<AuthApiService> {
  /**
   * The module uses the Context only to read the default server base URL string.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public AuthModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public AuthApiService get() {
    // The providers are read in parameter order, which puts the universal header interceptor
    // before the language one. The module then places them into its interceptor list in a
    // different order, so this argument order says nothing about the order in which requests pass
    // through them.
    return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  public static AuthModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new AuthModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  public static AuthApiService provideApiService(Context context, BaseUrlInterceptor baseUrlInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    // Any change to the module method's parameter list must be mirrored here, in get(), create and
    // the constructor, since the four positions are matched by type one to one.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideApiService(context, baseUrlInterceptor, universalHeaderInterceptor, languageParameterInterceptor));
  }
}
