/*
 * Supplies the home-content API service to Dagger. get resolves the context and five interceptor
 * providers and passes them to HomeScreenContentModule.Companion.provideApiService. Because the
 * providers are resolved on every call, each get runs the module method again with freshly
 * provided arguments. create only wraps the providers, and the static provideApiService accepts
 * ready instances and applies the same null check.
 */
package com.brilatix.app.data.homecontent.di;

import android.content.Context;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HomeScreenContentModule.provideApiService.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class HomeScreenContentModule_Companion_ProvideApiServiceFactory implements Factory<HomeScreenContentApiService> {
  /**
   * Left unresolved until get, so building the factory creates none of its dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  private final Provider<ContentTypeAudienceHeaderInterceptor> contentTypeAudienceHeaderInterceptorProvider;

  private final Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider;

  /**
   * Stores the providers as given and calls none of them, so a provider that fails does so only
   * later, in get.
   */
  public HomeScreenContentModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<ContentTypeAudienceHeaderInterceptor> contentTypeAudienceHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
    this.contentTypeAudienceHeaderInterceptorProvider = contentTypeAudienceHeaderInterceptorProvider;
    this.languageParameterInterceptorProvider = languageParameterInterceptorProvider;
  }

  @Override
  public HomeScreenContentApiService get() {
    // Java evaluates the arguments left to right, so the providers resolve in parameter order, and
    // all six resolve before the module method runs.
    return provideApiService(contextProvider.get(), baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get(), contentTypeAudienceHeaderInterceptorProvider.get(), languageParameterInterceptorProvider.get());
  }

  /**
   * Only stores the six providers; nothing is resolved until get.
   */
  public static HomeScreenContentModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider, Provider<ContentTypeAudienceHeaderInterceptor> contentTypeAudienceHeaderInterceptorProvider, Provider<LanguageParameterInterceptor> languageParameterInterceptorProvider) {
    return new HomeScreenContentModule_Companion_ProvideApiServiceFactory(contextProvider, baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider, contentTypeAudienceHeaderInterceptorProvider, languageParameterInterceptorProvider);
  }

  public static HomeScreenContentApiService provideApiService(Context context, BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor, ContentTypeAudienceHeaderInterceptor contentTypeAudienceHeaderInterceptor, LanguageParameterInterceptor languageParameterInterceptor) {
    // The interceptors arrive already built, so this path needs no Provider, and a null service
    // from the module throws here rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideApiService(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor, contentTypeAudienceHeaderInterceptor, languageParameterInterceptor));
  }
}
