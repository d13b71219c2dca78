/*
 * Constructs ProxycoSdkModule objects for dependency injection. Three providers for the Context,
 * SharedPreferences and events listener are stored, and get() resolves them in that order and
 * passes them to the module constructor through newInstance.
 */
package com.brilatix.mobileaccess.modules.proxy;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.EmbraceEventsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxycoSdkModule_Factory implements Factory<ProxycoSdkModule> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  /**
   * Stores the providers without calling them; none is resolved until get().
   */
  public ProxycoSdkModule_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
  }

  @Override
  public ProxycoSdkModule get() {
    // A new module is built on every call, and an exception from one provider stops the later ones
    // from being asked.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), embraceEventsListenerProvider.get());
  }

  public static ProxycoSdkModule_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    return new ProxycoSdkModule_Factory(contextProvider, sharedPreferencesProvider, embraceEventsListenerProvider);
  }

  /**
   * Builds the module directly from resolved values, bypassing the providers.
   */
  public static ProxycoSdkModule newInstance(Context context, SharedPreferences sharedPreferences,
      EmbraceEventsListener embraceEventsListener) {
    return new ProxycoSdkModule(context, sharedPreferences, embraceEventsListener);
  }
}
