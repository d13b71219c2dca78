/*
 * Builds MACRepositoryImpl from an Android Context, the MAC API service and a SharedPreferences
 * instance. get() resolves the three providers in that order and passes them to newInstance.
 * create and the constructor only store providers, so nothing is resolved until get() runs.
 */
package com.brilatix.app.data.macmanager.repositories;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.app.data.macmanager.services.MACApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MACRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class MACRepositoryImpl_Factory implements Factory<MACRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MACApiService> serviceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MACRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<MACApiService> serviceProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MACRepositoryImpl get() {
    return newInstance(contextProvider.get(), serviceProvider.get(), sharedPreferencesProvider.get());
  }

  public static MACRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<MACApiService> serviceProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MACRepositoryImpl_Factory(contextProvider, serviceProvider, sharedPreferencesProvider);
  }

  /**
   * The parameter order, context then service then preferences, matches the MACRepositoryImpl
   * constructor. All three types differ, so a mismatch fails at compile time.
   */
  public static MACRepositoryImpl newInstance(Context context, MACApiService service, SharedPreferences sharedPreferences) {
    return new MACRepositoryImpl(context, service, sharedPreferences);
  }
}
