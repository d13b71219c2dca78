/*
 * Builds WalletRepositoryImpl from the wallet API service and DAO providers. WalletModule's scoped
 * bindRepository makes the component keep the first result for WalletRepository requests.
 */
package com.brilatix.app.data.wallet.repositories;

import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.app.data.wallet.services.WalletApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WalletRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {
  /**
   * Kept unresolved, so creating the factory builds neither the client nor the database.
   */
  private final Provider<WalletApiService> serviceProvider;

  private final Provider<WalletDao> walletDaoProvider;

  public WalletRepositoryImpl_Factory(Provider<WalletApiService> serviceProvider, Provider<WalletDao> walletDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.walletDaoProvider = walletDaoProvider;
  }

  @Override
  public WalletRepositoryImpl get() {
    // The service is resolved before the DAO, so on first use the HTTP client is built before the
    // database handle.
    return newInstance(serviceProvider.get(), walletDaoProvider.get());
  }

  public static WalletRepositoryImpl_Factory create(Provider<WalletApiService> serviceProvider, Provider<WalletDao> walletDaoProvider) {
    return new WalletRepositoryImpl_Factory(serviceProvider, walletDaoProvider);
  }

  /**
   * A direct constructor call, usable by the component without a factory instance.
   */
  public static WalletRepositoryImpl newInstance(WalletApiService service, WalletDao walletDao) {
    return new WalletRepositoryImpl(service, walletDao);
  }
}
