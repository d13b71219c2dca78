/*
 * Dagger factory that builds a ProxySdkManager from three injected providers. create wraps the
 * providers, get pulls one value from each and hands them to newInstance, and newInstance calls
 * the constructor directly. Nothing is cached here, so each get call constructs a separate
 * manager.
 */
package com.brilatix.mobileaccess.data.proxysdkmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.EmbraceEventsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxySdkManager_Factory implements Factory<ProxySdkManager> {
  // Providers are stored unresolved and queried only when get runs, so creating the factory
  // triggers no dependency lookups.
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EmbraceEventsListener> eventsListenerProvider;

  public ProxySdkManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> eventsListenerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventsListenerProvider = eventsListenerProvider;
  }

  @Override
  public ProxySdkManager get() {
    // Arguments are evaluated left to right, context first, and each provider is asked once per
    // call.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), eventsListenerProvider.get());
  }

  public static ProxySdkManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> eventsListenerProvider) {
    return new ProxySdkManager_Factory(contextProvider, sharedPreferencesProvider, eventsListenerProvider);
  }

  // Builds the manager from values already in hand, with no provider involved.
  public static ProxySdkManager newInstance(Context context, SharedPreferences sharedPreferences,
      EmbraceEventsListener eventsListener) {
    return new ProxySdkManager(context, sharedPreferences, eventsListener);
  }
}
