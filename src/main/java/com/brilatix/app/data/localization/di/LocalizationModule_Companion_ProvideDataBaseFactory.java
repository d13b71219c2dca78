/*
 * Creates the LocalizationDatabase by giving a Context from its provider to
 * LocalizationModule.Companion.provideDataBase. This is the source that the DAO factory draws its
 * database from.
 */
package com.brilatix.app.data.localization.di;

import android.content.Context;

import com.brilatix.app.data.localization.database.LocalizationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalizationModule_Companion_ProvideDataBaseFactory implements Factory<LocalizationDatabase> {
  private final Provider<Context> contextProvider;

  public LocalizationModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalizationDatabase get() {
    // Every get() calls the module again; no database instance is cached inside this factory.
    return provideDataBase(contextProvider.get());
  }

  public static LocalizationModule_Companion_ProvideDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new LocalizationModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static LocalizationDatabase provideDataBase(Context context) {
    // A null database from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LocalizationModule.Companion.provideDataBase(context));
  }
}
