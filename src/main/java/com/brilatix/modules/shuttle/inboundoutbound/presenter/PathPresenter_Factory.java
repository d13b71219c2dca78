/*
 * Supplies PathPresenter instances for Dagger from three providers: a router, a shuttle repository
 * and a localized-strings source. get() reads each provider once per call, in constructor order,
 * and hands the values to newInstance. newInstance also serves callers that already hold the
 * dependencies; DaggerPathComponent, for instance, builds the presenter itself from the same three
 * arguments.
 */
package com.brilatix.modules.shuttle.inboundoutbound.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract;
import com.brilatix.services.ShuttleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathPresenter_Factory implements Factory<PathPresenter> {
  private final Provider<PathContract.Router> routerProvider;

  private final Provider<ShuttleRepository> repositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public PathPresenter_Factory(Provider<PathContract.Router> routerProvider,
      Provider<ShuttleRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PathPresenter get() {
    // Every call yields a new presenter; whether the three dependencies are shared depends only on
    // the providers given to create.
    return newInstance(routerProvider.get(), repositoryProvider.get(), localizationProvider.get());
  }

  public static PathPresenter_Factory create(Provider<PathContract.Router> routerProvider,
      Provider<ShuttleRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new PathPresenter_Factory(routerProvider, repositoryProvider, localizationProvider);
  }

  public static PathPresenter newInstance(PathContract.Router router,
      ShuttleRepository repository, LocalizedStringsProvider localizationProvider) {
    return new PathPresenter(router, repository, localizationProvider);
  }
}
