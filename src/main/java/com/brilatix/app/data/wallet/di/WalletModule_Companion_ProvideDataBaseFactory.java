/*
 * Supplies WalletDatabase by resolving the Context on each get() and passing it to WalletModule's
 * companion provideDataBase.
 */
package com.brilatix.app.data.wallet.di;

import android.content.Context;
import com.brilatix.app.data.wallet.database.WalletDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WalletModule.provideDataBase.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class WalletModule_Companion_ProvideDataBaseFactory implements Factory<WalletDatabase> {
  private final Provider<Context> contextProvider;

  public WalletModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletDatabase get() {
    // Each call resolves the context anew; no state lives in the factory.
    return provideDataBase(contextProvider.get());
  }

  public static WalletModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new WalletModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  /**
   * Called by get() or directly by the component. Through the graph's scoped binding,
   * WalletDatabase.getInstance runs once per component.
   */
  public static WalletDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(WalletModule.Companion.provideDataBase(context));
  }
}
