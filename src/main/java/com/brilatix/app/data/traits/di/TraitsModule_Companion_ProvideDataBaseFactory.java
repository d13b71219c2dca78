/*
 * Lets Dagger obtain the TraitDatabase. get() reads the Context provider and passes the result to
 * TraitsModule.Companion.provideDataBase, which returns TraitDatabase.getInstance for that
 * context.
 */
package com.brilatix.app.data.traits.di;

import android.content.Context;
import com.brilatix.app.data.traits.database.TraitDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for TraitsModule.provideDataBase.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class TraitsModule_Companion_ProvideDataBaseFactory implements Factory<TraitDatabase> {
  private final Provider<Context> contextProvider;

  public TraitsModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TraitDatabase get() {
    // Delegates to the static provideDataBase below, which code holding a Context can also call
    // directly without a provider.
    return provideDataBase(contextProvider.get());
  }

  public static TraitsModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new TraitsModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static TraitDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(TraitsModule.Companion.provideDataBase(context));
  }
}
