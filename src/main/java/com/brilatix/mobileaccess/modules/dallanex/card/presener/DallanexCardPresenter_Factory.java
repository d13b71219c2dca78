/*
 * Creates DallanexCardPresenter instances by resolving six stored providers at the moment get() is
 * called and passing the results through newInstance to the presenter constructor. create mirrors
 * the constructor, and newInstance accepts already-built values for wiring without providers.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.presener;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.dallanex.kastlecontroller.DallanexSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DallanexCardPresenter with six dependencies, including the DallanexSdk instance.
 * Every get() returns a new presenter.
 */
public final class DallanexCardPresenter_Factory implements Factory<DallanexCardPresenter> {
  /**
   * Yields the DallanexSdk handed to each presenter; it is asked once per presenter, so whether
   * presenters share one SDK depends on how this provider is bound.
   */
  private final Provider<DallanexSdk> dallanexSdkProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  private final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public DallanexCardPresenter_Factory(Provider<DallanexSdk> dallanexSdkProvider,
      Provider<Context> contextProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider) {
    // Only references are stored here; no provider is invoked, and a null one surfaces as a
    // NullPointerException on the first get().
    this.dallanexSdkProvider = dallanexSdkProvider;
    this.contextProvider = contextProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
  }

  @Override
  public DallanexCardPresenter get() {
    // Order follows the DallanexCardPresenter constructor: SDK, context, localization, preferences,
    // events listener, building uuid provider.
    return newInstance(dallanexSdkProvider.get(), contextProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get(), embraceEventsListenerProvider.get(), defaultBuildingUuidProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order.
   */
  public static DallanexCardPresenter_Factory create(Provider<DallanexSdk> dallanexSdkProvider,
      Provider<Context> contextProvider, Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider) {
    return new DallanexCardPresenter_Factory(dallanexSdkProvider, contextProvider, localizationProvider, sharedPreferencesProvider, embraceEventsListenerProvider, defaultBuildingUuidProvider);
  }

  /**
   * Lets callers skip the providers by passing resolved dependencies; the DallanexSdk instance
   * must already exist, since nothing here creates it.
   */
  public static DallanexCardPresenter newInstance(DallanexSdk dallanexSdk, Context context,
      LocalizedStringsProvider localizedStringsProvider, SharedPreferences sharedPreferences,
      EmbraceEventsListener embraceEventsListener,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider) {
    return new DallanexCardPresenter(dallanexSdk, context, localizedStringsProvider, sharedPreferences, embraceEventsListener, defaultBuildingUuidProvider);
  }
}
