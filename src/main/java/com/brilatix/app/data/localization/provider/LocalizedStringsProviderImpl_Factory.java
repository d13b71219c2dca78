/*
 * Assembles LocalizedStringsProviderImpl from three injected dependencies: a Context, the
 * LocalizationRepository and SharedPreferences. get() takes one value from each provider and
 * passes them to newInstance, which calls the constructor. create() builds the factory from the
 * three providers. No null check is needed on the result, because a constructor cannot return
 * null.
 */
package com.brilatix.app.data.localization.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.services.LocalizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizedStringsProviderImpl_Factory implements Factory<LocalizedStringsProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalizedStringsProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalizedStringsProviderImpl get() {
    // Providers are resolved in constructor order: context, repository, then preferences. Each
    // call constructs a new instance, and nothing is cached here.
    return newInstance(contextProvider.get(), localizationRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocalizedStringsProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalizedStringsProviderImpl_Factory(contextProvider, localizationRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Lets callers build the provider directly from already-resolved dependencies without going
   * through Provider objects.
   */
  public static LocalizedStringsProviderImpl newInstance(Context context,
      LocalizationRepository localizationRepository, SharedPreferences sharedPreferences) {
    return new LocalizedStringsProviderImpl(context, localizationRepository, sharedPreferences);
  }
}
