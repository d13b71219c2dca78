/*
 * Builds controller instances for Dagger by calling the constructor directly, not through a module
 * method. get() reads the context, the shared preferences and the events listener from their
 * providers and hands them to newInstance in that order. create just wraps the three providers in
 * a new factory. There is no null check, because a constructor call cannot return null.
 */
package com.brilatix.mobileaccess.data.macmanager.hid;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.EmbraceEventsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HidController_Factory implements Factory<HidController> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public HidController_Factory(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
  }

  @Override
  public HidController get() {
    // This factory stores no instance, so every call resolves all three providers again and
    // constructs a separate controller.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), embraceEventsListenerProvider.get());
  }

  public static HidController_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    return new HidController_Factory(contextProvider, sharedPreferencesProvider, embraceEventsListenerProvider);
  }

  public static HidController newInstance(Context context, SharedPreferences sharedPreferences,
      EmbraceEventsListener embraceEventsListener) {
    return new HidController(context, sharedPreferences, embraceEventsListener);
  }
}
