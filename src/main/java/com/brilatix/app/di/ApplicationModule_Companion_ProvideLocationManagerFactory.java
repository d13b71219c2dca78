/*
 * Provides the platform LocationManager by handing the current context to the module's companion
 * method. get() resolves the context provider on every call and the static helper makes the call.
 * The component therefore needs only the factory made by create().
 */
package com.brilatix.app.di;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.provideLocationManager.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ApplicationModule_Companion_ProvideLocationManagerFactory implements Factory<LocationManager> {
  /**
   * A provider rather than a context, so no context is obtained until a manager is requested.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideLocationManagerFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideLocationManagerFactory(contextProvider);
  }

  /**
   * Public and static, so the same checked call can be made without a factory instance when a
   * context is already at hand.
   */
  public static LocationManager provideLocationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLocationManager(context));
  }
}
