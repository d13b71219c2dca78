/*
 * Copies values from the Dagger graph into a HqoApplication that Android, not Dagger, constructed.
 * Each provider is asked for its value only when injectMembers runs. injectSharedPreferences is
 * static, so other injection code can set that one field on its own.
 */
package com.brilatix.app;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of the HqoApplication the system created: the Android injector of its
 * DaggerApplication superclass first, then the shared preferences.
 */
public final class HqoApplication_MembersInjector implements MembersInjector<HqoApplication> {
  /**
   * Supplies the dispatching injector that DaggerApplication uses to inject activities, services
   * and fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HqoApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<HqoApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HqoApplication_MembersInjector(androidInjectorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(HqoApplication instance) {
    // The superclass field is set through DaggerApplication's own injector helper, because that
    // field belongs to the dagger.android class.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the lateinit field directly; Kotlin exposes its backing field with the setter's
   * visibility.
   */
  public static void injectSharedPreferences(HqoApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
