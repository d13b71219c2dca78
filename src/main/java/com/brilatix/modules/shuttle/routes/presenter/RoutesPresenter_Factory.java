/*
 * Supplies RoutesPresenter instances from three providers: a router, the shuttle repository and a
 * localized-strings provider. get reads each provider and hands the values to newInstance, which
 * calls the constructor; create and the public constructor only store the providers.
 */
package com.brilatix.modules.shuttle.routes.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.shuttle.routes.contract.RoutesContract;
import com.brilatix.services.ShuttleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutesPresenter_Factory implements Factory<RoutesPresenter> {
  private final Provider<RoutesContract.Router> routerProvider;

  private final Provider<ShuttleRepository> shuttleRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public RoutesPresenter_Factory(
      Provider<RoutesContract.Router> routerProvider,
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.shuttleRepositoryProvider = shuttleRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public RoutesPresenter get() {
    // Every call reads all three providers and makes a fresh presenter; no caching happens here,
    // so sharing depends on the providers passed in.
    return newInstance(
        routerProvider.get(), shuttleRepositoryProvider.get(), localizationProvider.get());
  }

  public static RoutesPresenter_Factory create(
      Provider<RoutesContract.Router> routerProvider,
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new RoutesPresenter_Factory(
        routerProvider, shuttleRepositoryProvider, localizationProvider);
  }

  /**
   * Builds a presenter directly from values a caller already holds, without providers.
   */
  public static RoutesPresenter newInstance(
      RoutesContract.Router router,
      ShuttleRepository shuttleRepository,
      LocalizedStringsProvider localizationProvider) {
    return new RoutesPresenter(router, shuttleRepository, localizationProvider);
  }
}
