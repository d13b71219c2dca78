/*
 * Supplies WhitelabelBaseUrlApiService by resolving only a Context and calling
 * WhitelabelBaseUrlModule's companion provideApiService with it.
 */
package com.brilatix.app.data.whitelabelbaseurl.di;

import android.content.Context;
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WhitelabelBaseUrlModule.provideApiService.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory implements Factory<WhitelabelBaseUrlApiService> {
  /**
   * The only dependency. Unlike the wallet and web identity factories, none of the graph's shared
   * interceptors reach this service's builder.
   */
  private final Provider<Context> contextProvider;

  public WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WhitelabelBaseUrlApiService get() {
    return provideApiService(contextProvider.get());
  }

  public static WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory create(Provider<Context> contextProvider) {
    return new WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory(contextProvider);
  }

  public static WhitelabelBaseUrlApiService provideApiService(Context context) {
    return Preconditions.checkNotNullFromProvides(WhitelabelBaseUrlModule.Companion.provideApiService(context));
  }
}
