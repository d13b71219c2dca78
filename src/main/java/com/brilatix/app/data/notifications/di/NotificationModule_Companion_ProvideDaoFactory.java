/*
 * Gets a NotificationDao by asking the database provider for a NotificationsDatabase and passing
 * it to NotificationModule.Companion.provideDao. create() builds the factory, and get() repeats
 * the lookup on each call.
 */
package com.brilatix.app.data.notifications.di;

import com.brilatix.app.data.notifications.database.NotificationsDatabase;
import com.brilatix.app.data.notifications.database.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationModule.provideDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class NotificationModule_Companion_ProvideDaoFactory implements Factory<NotificationDao> {
  private final Provider<NotificationsDatabase> dataBaseProvider;

  public NotificationModule_Companion_ProvideDaoFactory(Provider<NotificationsDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public NotificationDao get() {
    // The dao is taken from whichever database the provider yields, shared or fresh; this factory
    // never holds the database itself.
    return provideDao(dataBaseProvider.get());
  }

  public static NotificationModule_Companion_ProvideDaoFactory create(Provider<NotificationsDatabase> dataBaseProvider) {
    return new NotificationModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static NotificationDao provideDao(NotificationsDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.provideDao(dataBase));
  }
}
