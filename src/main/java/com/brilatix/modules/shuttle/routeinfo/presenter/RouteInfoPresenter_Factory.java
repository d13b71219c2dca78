/*
 * Supplies RouteInfoPresenter instances from three providers: a router, the shuttle repository and
 * a localized-strings provider. get reads each provider and passes the values to newInstance,
 * which calls the constructor; create and the public constructor only store the providers.
 */
package com.brilatix.modules.shuttle.routeinfo.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract;
import com.brilatix.services.ShuttleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteInfoPresenter_Factory implements Factory<RouteInfoPresenter> {
  private final Provider<RouteInfoContract.Router> routerProvider;

  private final Provider<ShuttleRepository> shuttleRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public RouteInfoPresenter_Factory(
      Provider<RouteInfoContract.Router> routerProvider,
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.shuttleRepositoryProvider = shuttleRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public RouteInfoPresenter get() {
    // Each call pulls values from all three providers and makes a new presenter; nothing is cached
    // here, so any sharing depends on what the providers themselves return.
    return newInstance(
        routerProvider.get(), shuttleRepositoryProvider.get(), localizationProvider.get());
  }

  public static RouteInfoPresenter_Factory create(
      Provider<RouteInfoContract.Router> routerProvider,
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new RouteInfoPresenter_Factory(
        routerProvider, shuttleRepositoryProvider, localizationProvider);
  }

  /**
   * Lets callers that already hold the three values build a presenter without going through
   * providers.
   */
  public static RouteInfoPresenter newInstance(
      RouteInfoContract.Router router,
      ShuttleRepository shuttleRepository,
      LocalizedStringsProvider localizationProvider) {
    return new RouteInfoPresenter(router, shuttleRepository, localizationProvider);
  }
}
