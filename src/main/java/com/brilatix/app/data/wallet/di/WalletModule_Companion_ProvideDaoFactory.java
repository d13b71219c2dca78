/*
 * Supplies WalletDao by asking the database provider on each get() and handing the result to
 * WalletModule's companion provideDao.
 */
package com.brilatix.app.data.wallet.di;

import com.brilatix.app.data.wallet.database.WalletDatabase;
import com.brilatix.app.data.wallet.database.dao.WalletDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for WalletModule.provideDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class WalletModule_Companion_ProvideDaoFactory implements Factory<WalletDao> {
  /**
   * Kept as a provider, so the database is not resolved until get() runs.
   */
  private final Provider<WalletDatabase> dataBaseProvider;

  public WalletModule_Companion_ProvideDaoFactory(Provider<WalletDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public WalletDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static WalletModule_Companion_ProvideDaoFactory create(Provider<WalletDatabase> dataBaseProvider) {
    return new WalletModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  /**
   * When reached through get(), dataBase comes from the scoped database binding, so every DAO is
   * taken from the same handle.
   */
  public static WalletDao provideDao(WalletDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(WalletModule.Companion.provideDao(dataBase));
  }
}
