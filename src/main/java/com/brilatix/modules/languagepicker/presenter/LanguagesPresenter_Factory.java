/*
 * Supplies LanguagesPresenter objects from four providers: a router, shared preferences, a
 * localization repository and a localized strings provider. get() resolves all four and constructs
 * a new presenter. The static newInstance builds one from values the caller already holds.
 */
package com.brilatix.modules.languagepicker.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.languagepicker.contract.LanguagesContract;
import com.brilatix.services.LocalizationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesPresenter_Factory implements Factory<LanguagesPresenter> {
  private final Provider<LanguagesContract.Router> routerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  /**
   * Despite its name, this field supplies the LocalizedStringsProvider, which is passed as the
   * fourth constructor argument, not the repository.
   */
  private final Provider<LocalizedStringsProvider> localizationProvider;

  public LanguagesPresenter_Factory(Provider<LanguagesContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public LanguagesPresenter get() {
    // Each call reads every provider once and returns a fresh presenter. Any sharing comes from
    // the providers passed in, such as a memoized router provider.
    return newInstance(routerProvider.get(), sharedPreferencesProvider.get(), localizationRepositoryProvider.get(), localizationProvider.get());
  }

  public static LanguagesPresenter_Factory create(
      Provider<LanguagesContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new LanguagesPresenter_Factory(routerProvider, sharedPreferencesProvider, localizationRepositoryProvider, localizationProvider);
  }

  /**
   * Lets a component that already holds resolved dependencies build a presenter without creating
   * this factory.
   */
  public static LanguagesPresenter newInstance(LanguagesContract.Router router,
      SharedPreferences sharedPreferences, LocalizationRepository localizationRepository,
      LocalizedStringsProvider localizationProvider) {
    return new LanguagesPresenter(router, sharedPreferences, localizationRepository, localizationProvider);
  }
}
