/*
 * Creates the manager for Dagger from five dependencies: a context, the application, shared
 * preferences, a repository and an events listener. The factory keeps one provider per dependency
 * and resolves none of them until get() is called. Then all five are read and passed to
 * newInstance, which invokes the manager's constructor with them in the same positional order.
 * create is a static shortcut for the constructor with identical arguments.
 */
package com.brilatix.mobileaccess.data.macmanager.manager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.EmbraceEventsListener;
import com.ixtarex.stidcontroller.services.StidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MACManager_Factory implements Factory<MACManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StidRepository> stidRepositoryProvider;

  private final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  /**
   * Only references to the providers are stored here. No dependency is resolved yet, so a factory
   * can be built before its inputs are available.
   */
  public MACManager_Factory(Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StidRepository> stidRepositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stidRepositoryProvider = stidRepositoryProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
  }

  @Override
  public MACManager get() {
    // Providers are read left to right: context, application, preferences, repository, listener.
    // If one of them throws, the later ones are never asked and no manager is built.
    return newInstance(contextProvider.get(), applicationProvider.get(), sharedPreferencesProvider.get(), stidRepositoryProvider.get(), embraceEventsListenerProvider.get());
  }

  public static MACManager_Factory create(Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StidRepository> stidRepositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    return new MACManager_Factory(contextProvider, applicationProvider, sharedPreferencesProvider, stidRepositoryProvider, embraceEventsListenerProvider);
  }

  /**
   * Application is a subtype of Context, so a provider of Application would also satisfy the
   * context parameter. Because the order is positional, keep it aligned with the manager's
   * constructor when either one changes.
   */
  public static MACManager newInstance(Context context, Application application,
      SharedPreferences sharedPreferences, StidRepository stidRepository,
      EmbraceEventsListener embraceEventsListener) {
    return new MACManager(context, application, sharedPreferences, stidRepository, embraceEventsListener);
  }
}
