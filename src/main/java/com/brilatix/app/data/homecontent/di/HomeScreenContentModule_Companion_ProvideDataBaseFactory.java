/*
 * Supplies the home-content Room database to Dagger. get resolves the context provider and hands
 * the context to HomeScreenContentModule.Companion.provideDataBase, whose result must be non-null.
 * The static provideDataBase does the same for a context already in hand, and create only wraps
 * the provider.
 */
package com.brilatix.app.data.homecontent.di;

import android.content.Context;
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HomeScreenContentModule.provideDataBase.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class HomeScreenContentModule_Companion_ProvideDataBaseFactory implements Factory<HomeScreenContentDatabase> {
  /**
   * Resolved on every get rather than at construction.
   */
  private final Provider<Context> contextProvider;

  public HomeScreenContentModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeScreenContentDatabase get() {
    // Each call runs the module method again with the context the provider yields at that moment.
    return provideDataBase(contextProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new HomeScreenContentModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static HomeScreenContentDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideDataBase(context));
  }
}
