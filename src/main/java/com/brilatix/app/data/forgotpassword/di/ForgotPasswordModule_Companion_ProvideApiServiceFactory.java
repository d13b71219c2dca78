/*
 * Bridges Dagger to ForgotPasswordModule.provideApiService: on each get() it resolves the context,
 * base URL, universal header and language interceptors and passes them to the module method. No
 * AuthHeaderInterceptor is among them, so the module method receives no auth interceptor to
 * attach.
 */
package com.brilatix.app.data.forgotpassword.di;

import android.content.Context;
import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ForgotPasswordModule.provideApiService.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ForgotPasswordModule_Companion_ProvideApiServiceFactory implements Factory<ForgotPasswordApiService> {
  private final Provider<Context> contextProvider;

  /**
   * This is the same base URL interceptor type that the companies module runs first; the
   * forgot-password module decides how it is applied here.
   */
  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  public ForgotPasswordModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public ForgotPasswordApiService get() {
    // Arguments are evaluated left to right, so the context provider is asked first and a failure
    // there skips the rest.
    return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static ForgotPasswordModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new ForgotPasswordModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, universalHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  /**
   * Takes values that are already resolved and skips the providers; get() also ends here, so both
   * routes share the null check on the module's result.
   */
  public static ForgotPasswordApiService provideApiService(Context context, BaseUrlInterceptor baseUrlInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    // Calls through the Kotlin companion object, where the @Provides method is declared.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordModule.Companion.provideApiService(context, baseUrlInterceptor, universalHeaderInterceptor, languageParameterInterceptor));
  }
}
