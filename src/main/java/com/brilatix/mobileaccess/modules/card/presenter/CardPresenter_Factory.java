/*
 * Builds CardPresenter objects for dependency injection by holding ten javax.inject Provider
 * references and resolving them only when get() is called. The constructor and the static create
 * method just store the providers. get() asks each provider for a value and hands all ten to
 * newInstance, which calls the CardPresenter constructor. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers.
 */
package com.brilatix.mobileaccess.modules.card.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.services.MobileAccessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so the injection graph can use it as a Provider of
 * CardPresenter; it keeps no cached presenter, and each get() constructs a fresh one.
 */
public final class CardPresenter_Factory implements Factory<CardPresenter> {
  private final Provider<MACManager> macManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  private final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  /**
   * Supplies the TrackEventListener dependency; the field name and the type differ, so match by
   * type when editing the argument lists.
   */
  private final Provider<TrackEventListener> helixEventsListenerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  /**
   * Stores the providers without calling them, so no dependency is built here; a null provider is
   * accepted and only fails with a NullPointerException when get() reaches it.
   */
  public CardPresenter_Factory(Provider<MACManager> macManagerProvider,
      Provider<Context> contextProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<TrackEventListener> helixEventsListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider) {
    this.macManagerProvider = macManagerProvider;
    this.contextProvider = contextProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.helixEventsListenerProvider = helixEventsListenerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
  }

  @Override
  public CardPresenter get() {
    // Arguments are evaluated left to right, so the MACManager provider is asked first and the
    // customizations provider last; if any provider throws, the remaining ones are not called and
    // no presenter is created. Each call asks all ten providers again, so whether dependencies are
    // shared between presenters depends on how those providers are bound.
    return newInstance(macManagerProvider.get(), contextProvider.get(), mobileAccessRepositoryProvider.get(), embraceEventsListenerProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), defaultBuildingUuidProvider.get(), helixEventsListenerProvider.get(), locationManagerProvider.get(), defaultModuleCustomizationsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static CardPresenter_Factory create(Provider<MACManager> macManagerProvider,
      Provider<Context> contextProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<TrackEventListener> helixEventsListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider) {
    return new CardPresenter_Factory(macManagerProvider, contextProvider, mobileAccessRepositoryProvider, embraceEventsListenerProvider, sharedPreferencesProvider, localizationProvider, defaultBuildingUuidProvider, helixEventsListenerProvider, locationManagerProvider, defaultModuleCustomizationsProvider);
  }

  /**
   * Takes resolved values instead of providers, so tests or manual wiring can build a
   * CardPresenter with chosen dependencies; parameter order must match the CardPresenter
   * constructor.
   */
  public static CardPresenter newInstance(MACManager macManager, Context context,
      MobileAccessRepository mobileAccessRepository, EmbraceEventsListener embraceEventsListener,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizedStringsProvider,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      TrackEventListener trackEventListener, LocationManager locationManager,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider) {
    return new CardPresenter(macManager, context, mobileAccessRepository, embraceEventsListener, sharedPreferences, localizedStringsProvider, defaultBuildingUuidProvider, trackEventListener, locationManager, defaultModuleCustomizationsProvider);
  }
}
