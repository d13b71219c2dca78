/*
 * Creates StopPresenter instances from a repository provider and a strings provider. get()
 * resolves both providers, while the static newInstance takes values the caller already holds.
 */
package com.brilatix.modules.shuttle.stop.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.ShuttleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopPresenter_Factory implements Factory<StopPresenter> {
  private final Provider<ShuttleRepository> shuttleRepositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  public StopPresenter_Factory(Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.shuttleRepositoryProvider = shuttleRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public StopPresenter get() {
    // Calls each provider on every get(), so whether presenters share a repository and strings
    // depends on how those providers are scoped.
    return newInstance(shuttleRepositoryProvider.get(), localizationProvider.get());
  }

  public static StopPresenter_Factory create(Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new StopPresenter_Factory(shuttleRepositoryProvider, localizationProvider);
  }

  /**
   * Uses no providers; the given values go straight to the constructor.
   */
  public static StopPresenter newInstance(ShuttleRepository shuttleRepository,
      LocalizedStringsProvider localizationProvider) {
    return new StopPresenter(shuttleRepository, localizationProvider);
  }
}
