/*
 * Builds the AmenitiesDatabase from a Context: get() reads a Context from its provider on every
 * call and passes it to the static provideDataBase, which calls the module companion and rejects a
 * null. Since nothing is kept between calls, each get() reaches the module again. Whether callers
 * share one database therefore depends on the component's scoping or on what the module returns.
 */
package com.brilatix.app.data.amenities.di;

import android.content.Context;
import com.brilatix.app.data.amenities.database.AmenitiesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AmenitiesModule.provideDataBase.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class AmenitiesModule_Companion_ProvideDataBaseFactory implements Factory<AmenitiesDatabase> {
  private final Provider<Context> contextProvider;

  public AmenitiesModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AmenitiesDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static AmenitiesModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new AmenitiesModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static AmenitiesDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(AmenitiesModule.Companion.provideDataBase(context));
  }
}
