/*
 * Adapts OrganizationModule's companion method to Dagger's Provider interface. The component makes
 * one through create() with a provider of OrganizationApiServiceInfoProvider. Each get() resolves
 * that provider and routes the value through the static provideApiService, which calls the module
 * and checks the result.
 */
package com.brilatix.zensarix.data.organizations.di;

import com.brilatix.zensarix.data.organizations.services.OrganizationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the organization API service; it delegates to the module's companion method
 * on each get().
 */
public final class OrganizationModule_Companion_ProvideApiServiceFactory implements Factory<OrganizationApiService> {
  private final Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider;

  public OrganizationModule_Companion_ProvideApiServiceFactory(
      Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public OrganizationApiService get() {
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static OrganizationModule_Companion_ProvideApiServiceFactory create(
      Provider<OrganizationApiServiceInfoProvider> apiServiceInfoProvider) {
    return new OrganizationModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static OrganizationApiService provideApiService(
      OrganizationApiServiceInfoProvider apiServiceInfoProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // non-null @Provides contract holds at injection time.
    return Preconditions.checkNotNullFromProvides(OrganizationModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
