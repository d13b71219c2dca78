/*
 * Supplies a PreferencesDatabase to Dagger by reading a Context from its provider when get is
 * called and passing it to PreferencesModule.Companion.provideDataBase; create only stores the
 * provider.
 */
package com.brilatix.app.data.preferences.di;

import android.content.Context;

import com.brilatix.app.data.preferences.database.PreferencesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_Companion_ProvideDataBaseFactory implements Factory<PreferencesDatabase> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static PreferencesModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static PreferencesDatabase provideDataBase(Context context) {
    // A null database from the module method raises a NullPointerException here, at injection
    // time.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideDataBase(context));
  }
}
