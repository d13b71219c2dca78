/*
 * Dagger factory for UpdateBlockerPresenter that holds three providers and resolves them only when
 * asked. get() pulls from the localization, repository and router providers in that order and
 * passes the results to newInstance. create is the static way to build the factory, and
 * newInstance lets a caller that already has the three objects skip the providers entirely.
 */
package com.brilatix.modules.updateblocker.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.updateblocker.router.UpdateBlockerRouter;
import com.brilatix.services.UpdateBlockerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBlockerPresenter_Factory implements Factory<UpdateBlockerPresenter> {
  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<UpdateBlockerRepository> updateBlockerRepositoryProvider;

  private final Provider<UpdateBlockerRouter> routerProvider;

  public UpdateBlockerPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<UpdateBlockerRepository> updateBlockerRepositoryProvider,
      Provider<UpdateBlockerRouter> routerProvider) {
    this.localizationProvider = localizationProvider;
    this.updateBlockerRepositoryProvider = updateBlockerRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public UpdateBlockerPresenter get() {
    // Every call asks each provider again, so whether instances repeat between calls depends on
    // how those providers are scoped.
    return newInstance(localizationProvider.get(), updateBlockerRepositoryProvider.get(), routerProvider.get());
  }

  public static UpdateBlockerPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<UpdateBlockerRepository> updateBlockerRepositoryProvider,
      Provider<UpdateBlockerRouter> routerProvider) {
    return new UpdateBlockerPresenter_Factory(localizationProvider, updateBlockerRepositoryProvider, routerProvider);
  }

  public static UpdateBlockerPresenter newInstance(LocalizedStringsProvider localizationProvider,
      UpdateBlockerRepository updateBlockerRepository, UpdateBlockerRouter router) {
    return new UpdateBlockerPresenter(localizationProvider, updateBlockerRepository, router);
  }
}
