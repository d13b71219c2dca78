/*
 * Builds RequestAccessPresenter objects for Dagger. It keeps five providers, and on each get() it
 * resolves them in constructor order and passes the values to newInstance, which creates a new
 * presenter each time.
 */
package com.brilatix.mobileaccess.modules.requestaccess.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.services.MobileAccessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAccessPresenter_Factory implements Factory<RequestAccessPresenter> {
  private final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  private final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only the provider references are stored, and nothing is resolved until get().
   */
  public RequestAccessPresenter_Factory(
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<Context> contextProvider) {
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestAccessPresenter get() {
    // Argument order follows the RequestAccessPresenter constructor, with the repository first and
    // the Context last. This differs from the proxy presenter factory, so the two factories cannot
    // share a call pattern.
    return newInstance(mobileAccessRepositoryProvider.get(), defaultBuildingUuidProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), contextProvider.get());
  }

  public static RequestAccessPresenter_Factory create(
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<Context> contextProvider) {
    // Same as the constructor, offered as a static entry point.
    return new RequestAccessPresenter_Factory(mobileAccessRepositoryProvider, defaultBuildingUuidProvider, sharedPreferencesProvider, localizationProvider, contextProvider);
  }

  /**
   * Whatever Context the contextProvider binding supplies is passed in as applicationContext; this
   * method does no conversion to the application context itself.
   */
  public static RequestAccessPresenter newInstance(MobileAccessRepository mobileAccessRepository,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizedStringsProvider,
      Context applicationContext) {
    return new RequestAccessPresenter(mobileAccessRepository, defaultBuildingUuidProvider, sharedPreferences, localizedStringsProvider, applicationContext);
  }
}
