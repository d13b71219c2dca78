/*
 * Provides the platform NotificationManager by handing the current context to the module's
 * companion method. get() resolves the context provider on every call and the static helper makes
 * the call. The component therefore keeps only the factory made by create().
 */
package com.brilatix.app.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideNotificationManager.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ApplicationModule_Companion_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  /**
   * A provider rather than a context, so nothing is obtained until a manager is requested.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideNotificationManagerFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideNotificationManagerFactory(contextProvider);
  }

  /**
   * Public and static, so a caller with a context can get the same checked result without a
   * factory instance.
   */
  public static NotificationManager provideNotificationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideNotificationManager(context));
  }
}
