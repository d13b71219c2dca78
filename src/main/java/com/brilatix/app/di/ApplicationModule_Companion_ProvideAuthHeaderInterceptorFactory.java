/*
 * Builds the auth header interceptor on demand. The component keeps the factory made by create()
 * and calls get(), which takes a TokenProvider from its provider and passes it to the module's
 * companion method through the static helper.
 */
package com.brilatix.app.di;

import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideAuthHeaderInterceptor.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory implements Factory<AuthHeaderInterceptor> {
  /**
   * Kept as a provider, so no TokenProvider is obtained until get() runs, and each call asks for
   * one again.
   */
  private final Provider<TokenProvider> tokenProviderProvider;

  public ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory(Provider<TokenProvider> tokenProviderProvider) {
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    return provideAuthHeaderInterceptor(tokenProviderProvider.get());
  }

  public static ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory create(Provider<TokenProvider> tokenProviderProvider) {
    return new ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory(tokenProviderProvider);
  }

  /**
   * Public and static, so a caller that already holds a TokenProvider can get the same checked
   * result without a factory instance.
   */
  public static AuthHeaderInterceptor provideAuthHeaderInterceptor(TokenProvider tokenProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideAuthHeaderInterceptor(tokenProvider));
  }
}
