/*
 * Opens the NotificationsDatabase from a Context by delegating to
 * NotificationModule.Companion.provideDataBase. It is reached through get() with an injected
 * Context, or through the static method when a Context is already at hand.
 */
package com.brilatix.app.data.notifications.di;

import android.content.Context;
import com.brilatix.app.data.notifications.database.NotificationsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NotificationModule.provideDataBase.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class NotificationModule_Companion_ProvideDataBaseFactory implements Factory<NotificationsDatabase> {
  private final Provider<Context> contextProvider;

  public NotificationModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsDatabase get() {
    // Each call goes back to the module; whether the app ends up with one database depends on the
    // binding's scope or on the module, not on this class.
    return provideDataBase(contextProvider.get());
  }

  public static NotificationModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new NotificationModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static NotificationsDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.Companion.provideDataBase(context));
  }
}
