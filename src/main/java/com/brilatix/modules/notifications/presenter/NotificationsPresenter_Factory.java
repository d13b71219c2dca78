/*
 * Supplies NotificationsPresenter objects to Dagger from a router provider and a notifications
 * repository provider. create wraps the two providers, get reads both and delegates to
 * newInstance, and newInstance calls the constructor directly. DaggerNotificationsComponent builds
 * its presenter with the constructor rather than through this factory.
 */
package com.brilatix.modules.notifications.presenter;

import com.brilatix.modules.notifications.contract.NotificationsContract;
import com.brilatix.services.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<NotificationsContract.Router> routerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationsPresenter_Factory(Provider<NotificationsContract.Router> routerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Nothing is cached: each get builds a new presenter and asks both providers again, so any
    // sharing comes from their scoping.
    return newInstance(routerProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<NotificationsContract.Router> routerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationsPresenter_Factory(routerProvider, notificationsRepositoryProvider);
  }

  public static NotificationsPresenter newInstance(NotificationsContract.Router router,
      NotificationsRepository notificationsRepository) {
    return new NotificationsPresenter(router, notificationsRepository);
  }
}
