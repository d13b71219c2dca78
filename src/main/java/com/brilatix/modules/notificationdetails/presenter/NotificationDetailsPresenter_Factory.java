/*
 * Builds NotificationDetailsPresenter objects for Dagger from two providers, one for the router
 * and one for the notifications repository. create wraps the providers in a reusable factory, get
 * reads both providers and hands the values to newInstance, and newInstance calls the presenter
 * constructor directly for callers that already hold both dependencies.
 */
package com.brilatix.modules.notificationdetails.presenter;

import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract;
import com.brilatix.services.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailsPresenter_Factory implements Factory<NotificationDetailsPresenter> {
  private final Provider<NotificationDetailsContract.Router> routerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationDetailsPresenter_Factory(
      Provider<NotificationDetailsContract.Router> routerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationDetailsPresenter get() {
    // Both providers are asked again on every call, so whether presenters share a router or
    // repository depends on how those providers are scoped, not on this factory.
    return newInstance(routerProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationDetailsPresenter_Factory create(
      Provider<NotificationDetailsContract.Router> routerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationDetailsPresenter_Factory(routerProvider, notificationsRepositoryProvider);
  }

  public static NotificationDetailsPresenter newInstance(NotificationDetailsContract.Router router,
      NotificationsRepository notificationsRepository) {
    return new NotificationDetailsPresenter(router, notificationsRepository);
  }
}
