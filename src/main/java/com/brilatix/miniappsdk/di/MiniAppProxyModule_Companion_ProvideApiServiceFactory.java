/*
 * Supplies the mini-app proxy service to Dagger by deferring to the provide method on the module's
 * companion. The constructor and create only store the context provider and the service-info
 * provider, so nothing is resolved until get() runs. get() then pulls both values and routes them
 * through the static provideApiService, which rejects a null result.
 */
package com.brilatix.miniappsdk.di;

import android.content.Context;

import com.brilatix.miniappsdk.services.MiniAppProxyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiniAppProxyModule_Companion_ProvideApiServiceFactory implements Factory<MiniAppProxyService> {
  private final Provider<Context> contextProvider;

  private final Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider;

  public MiniAppProxyModule_Companion_ProvideApiServiceFactory(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public MiniAppProxyService get() {
    // The context is resolved before the info provider because Java evaluates arguments left to
    // right. Nothing is cached here, so each call asks the companion for a service again.
    return provideApiService(contextProvider.get(), apiServiceInfoProvider.get());
  }

  public static MiniAppProxyModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    return new MiniAppProxyModule_Companion_ProvideApiServiceFactory(contextProvider, apiServiceInfoProvider);
  }

  public static MiniAppProxyService provideApiService(Context context,
      ProxyApiServiceInfoProvider apiServiceInfoProvider) {
    return Preconditions.checkNotNullFromProvides(MiniAppProxyModule.Companion.provideApiService(context, apiServiceInfoProvider));
  }
}
