/*
 * Hands Dagger the office proxy API service built by the office-requirements module companion. It
 * follows the same path as the other companion-backed factories: create or the constructor capture
 * a context provider and the shared service-info provider. get() reads both on demand and passes
 * them to the static provideApiService, which is also public so callers holding plain values can
 * skip the providers.
 */
package com.brilatix.miniappsdk.modules.officerequirements.di;

import android.content.Context;

import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider;
import com.brilatix.miniappsdk.services.OfficeProxyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfficeRequirementsModule_Companion_ProvideApiServiceFactory implements Factory<OfficeProxyApiService> {
  private final Provider<Context> contextProvider;

  private final Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider;

  public OfficeRequirementsModule_Companion_ProvideApiServiceFactory(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public OfficeProxyApiService get() {
    return provideApiService(contextProvider.get(), apiServiceInfoProvider.get());
  }

  public static OfficeRequirementsModule_Companion_ProvideApiServiceFactory create(
      Provider<Context> contextProvider,
      Provider<ProxyApiServiceInfoProvider> apiServiceInfoProvider) {
    return new OfficeRequirementsModule_Companion_ProvideApiServiceFactory(contextProvider, apiServiceInfoProvider);
  }

  public static OfficeProxyApiService provideApiService(Context context,
      ProxyApiServiceInfoProvider apiServiceInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null, so a
    // missing service fails at injection time instead of appearing later as a null field.
    return Preconditions.checkNotNullFromProvides(OfficeRequirementsModule.Companion.provideApiService(context, apiServiceInfoProvider));
  }
}
