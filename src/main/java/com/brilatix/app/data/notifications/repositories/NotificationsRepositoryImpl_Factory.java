/*
 * Builds NotificationsRepositoryImpl from a Context, the notifications API service and the
 * notification dao, each taken from its provider at the moment get() runs. create() wraps the
 * three providers. newInstance is the plain constructor call, used both by get() and by any caller
 * that already holds the three values.
 */
package com.brilatix.app.data.notifications.repositories;

import android.content.Context;
import com.brilatix.app.data.notifications.database.dao.NotificationDao;
import com.brilatix.app.data.notifications.services.NotificationsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationsRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationsApiService> serviceProvider;

  private final Provider<NotificationDao> notificationDbProvider;

  public NotificationsRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<NotificationsApiService> serviceProvider, Provider<NotificationDao> notificationDbProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.notificationDbProvider = notificationDbProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // Arguments follow the constructor's order: context, then service, then dao; every get()
    // returns a new repository.
    return newInstance(contextProvider.get(), serviceProvider.get(), notificationDbProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<NotificationsApiService> serviceProvider, Provider<NotificationDao> notificationDbProvider) {
    return new NotificationsRepositoryImpl_Factory(contextProvider, serviceProvider, notificationDbProvider);
  }

  public static NotificationsRepositoryImpl newInstance(Context context, NotificationsApiService service, NotificationDao notificationDb) {
    return new NotificationsRepositoryImpl(context, service, notificationDb);
  }
}
