/*
 * Builds RKStorageRepositoryImpl around the RKStorageDao taken from its provider; the DAO is the
 * repository's only constructor argument.
 */
package com.brilatix.app.data.rkstorage.repositories;

import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RKStorageRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class RKStorageRepositoryImpl_Factory implements Factory<RKStorageRepositoryImpl> {
  private final Provider<RKStorageDao> daoProvider;

  public RKStorageRepositoryImpl_Factory(Provider<RKStorageDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RKStorageRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  public static RKStorageRepositoryImpl_Factory create(Provider<RKStorageDao> daoProvider) {
    return new RKStorageRepositoryImpl_Factory(daoProvider);
  }

  /**
   * Static entry that builds the repository from a DAO already in hand; get() calls it after
   * resolving the provider.
   */
  public static RKStorageRepositoryImpl newInstance(RKStorageDao dao) {
    return new RKStorageRepositoryImpl(dao);
  }
}
