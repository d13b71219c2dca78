/*
 * Produces the controller for Dagger from the application, a context and shared preferences. get()
 * resolves the three providers and forwards them to newInstance, which calls the constructor.
 * create and the public constructor both capture the providers without reading them. There is no
 * companion method or null check in this path.
 */
package com.brilatix.mobileaccess.data.macmanager.openpath;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenpathController_Factory implements Factory<OpenpathController> {
  private final Provider<Application> applicationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OpenpathController_Factory(Provider<Application> applicationProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OpenpathController get() {
    // The application is read before the context here, the reverse of the order in the other
    // controller factories. This matches this controller's constructor signature.
    return newInstance(applicationProvider.get(), contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static OpenpathController_Factory create(Provider<Application> applicationProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OpenpathController_Factory(applicationProvider, contextProvider, sharedPreferencesProvider);
  }

  public static OpenpathController newInstance(Application application, Context context,
      SharedPreferences sharedPreferences) {
    return new OpenpathController(application, context, sharedPreferences);
  }
}
