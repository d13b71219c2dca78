/*
 * Builds a PreferencesRepositoryImpl for Dagger from a Context, the PreferencesApiService and the
 * PreferencesDao. The three providers are stored by create or the constructor and are resolved
 * only when get is called. newInstance calls the repository constructor directly with values that
 * are already resolved.
 */
package com.brilatix.app.data.preferences.repositories;

import android.content.Context;

import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.preferences.services.PreferencesApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesApiService> serviceProvider;

  private final Provider<PreferencesDao> preferencesDbProvider;

  public PreferencesRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<PreferencesApiService> serviceProvider,
      Provider<PreferencesDao> preferencesDbProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.preferencesDbProvider = preferencesDbProvider;
  }

  @Override
  public PreferencesRepositoryImpl get() {
    // Each call builds a new repository from the current provider values, in the constructor's
    // order of context, service and DAO.
    return newInstance(contextProvider.get(), serviceProvider.get(), preferencesDbProvider.get());
  }

  public static PreferencesRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesApiService> serviceProvider,
      Provider<PreferencesDao> preferencesDbProvider) {
    return new PreferencesRepositoryImpl_Factory(contextProvider, serviceProvider, preferencesDbProvider);
  }

  public static PreferencesRepositoryImpl newInstance(Context context,
      PreferencesApiService service, PreferencesDao preferencesDb) {
    // The new repository is returned as is, with no null check on its arguments here.
    return new PreferencesRepositoryImpl(context, service, preferencesDb);
  }
}
