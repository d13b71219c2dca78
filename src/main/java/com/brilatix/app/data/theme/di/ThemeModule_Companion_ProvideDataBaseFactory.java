/*
 * Supplies ThemeDatabase by passing the Context from its provider to the companion's
 * provideDataBase. The component builds the factory through create, and each get runs the whole
 * chain again.
 */
package com.brilatix.app.data.theme.di;

import android.content.Context;
import com.brilatix.app.data.theme.database.ThemeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ThemeModule.provideDataBase.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class ThemeModule_Companion_ProvideDataBaseFactory implements Factory<ThemeDatabase> {
  private final Provider<Context> contextProvider;

  public ThemeModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ThemeDatabase get() {
    // A failure inside provideDataBase, such as one raised while the database is built, surfaces
    // from this get and never from create, which only stores the provider.
    return provideDataBase(contextProvider.get());
  }

  public static ThemeModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new ThemeModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static ThemeDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(ThemeModule.Companion.provideDataBase(context));
  }
}
