/*
 * Builds WhitelabelBaseUrlRepositoryImpl from the API service and SharedPreferences providers,
 * resolving both on each get().
 */
package com.brilatix.app.data.whitelabelbaseurl.repositories;

import android.content.SharedPreferences;
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WhitelabelBaseUrlRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class WhitelabelBaseUrlRepositoryImpl_Factory implements Factory<WhitelabelBaseUrlRepositoryImpl> {
  /**
   * Kept unresolved until get(), so making the factory builds no client.
   */
  private final Provider<WhitelabelBaseUrlApiService> serviceProvider;

  /**
   * If one component supplies both, this repository and BaseUrlInterceptor receive the same
   * SharedPreferences binding.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WhitelabelBaseUrlRepositoryImpl_Factory(Provider<WhitelabelBaseUrlApiService> serviceProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WhitelabelBaseUrlRepositoryImpl get() {
    // The service is resolved before the preferences, following the constructor's parameter order.
    return newInstance(serviceProvider.get(), sharedPreferencesProvider.get());
  }

  public static WhitelabelBaseUrlRepositoryImpl_Factory create(Provider<WhitelabelBaseUrlApiService> serviceProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WhitelabelBaseUrlRepositoryImpl_Factory(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * A constructor call with already-resolved values, for use without a factory instance.
   */
  public static WhitelabelBaseUrlRepositoryImpl newInstance(WhitelabelBaseUrlApiService service, SharedPreferences sharedPreferences) {
    return new WhitelabelBaseUrlRepositoryImpl(service, sharedPreferences);
  }
}
