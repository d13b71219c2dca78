/*
 * Supplies the RKStorageDatabase by passing the Context from its provider to RKStorageModule on
 * every get(). create builds a factory instance, and the static provideDataBase allows a call
 * without one.
 */
package com.brilatix.app.data.rkstorage.di;

import android.content.Context;
import com.brilatix.app.data.rkstorage.database.RKStorageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RKStorageModule.provideDataBase.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class RKStorageModule_Companion_ProvideDataBaseFactory implements Factory<RKStorageDatabase> {
  private final Provider<Context> contextProvider;

  public RKStorageModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RKStorageDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static RKStorageModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new RKStorageModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  /**
   * Takes the Context directly, so a caller that already holds one skips the provider.
   */
  public static RKStorageDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(RKStorageModule.Companion.provideDataBase(context));
  }
}
