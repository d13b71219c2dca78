/*
 * Wraps BuildingsModule.Companion.provideBuildingsDataBase as a Provider. Its get takes the
 * context from its provider, asks the module to build the database and rejects a null result.
 */
package com.brilatix.app.data.buildings.di;

import android.content.Context;
import com.brilatix.app.data.buildings.database.BuildingsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for BuildingsModule.provideBuildingsDataBase.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class BuildingsModule_Companion_ProvideBuildingsDataBaseFactory implements Factory<BuildingsDatabase> {
  private final Provider<Context> contextProvider;

  public BuildingsModule_Companion_ProvideBuildingsDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildingsDatabase get() {
    // Every call reads the context provider afresh before calling the module.
    return provideBuildingsDataBase(contextProvider.get());
  }

  public static BuildingsModule_Companion_ProvideBuildingsDataBaseFactory create(Provider<Context> contextProvider) {
    return new BuildingsModule_Companion_ProvideBuildingsDataBaseFactory(contextProvider);
  }

  /**
   * Static form used when the component already holds a Context; it applies the same null check as
   * get.
   */
  public static BuildingsDatabase provideBuildingsDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(BuildingsModule.Companion.provideBuildingsDataBase(context));
  }
}
