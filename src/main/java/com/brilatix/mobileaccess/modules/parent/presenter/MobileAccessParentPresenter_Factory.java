/*
 * Builds MobileAccessParentPresenter instances for dependency injection from ten stored providers,
 * which are resolved only inside get(). The constructor and create store the providers. get()
 * pulls one value from each and hands them to newInstance, which calls the presenter constructor.
 * The argument order here differs from the card presenter factory, with the Context last, so each
 * list must follow this presenter's own constructor.
 */
package com.brilatix.mobileaccess.modules.parent.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.brilatix.core.di.ContactUsFlowListener;
import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.services.MobileAccessRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no presenter between calls; every get() returns a newly constructed
 * MobileAccessParentPresenter.
 */
public final class MobileAccessParentPresenter_Factory implements Factory<MobileAccessParentPresenter> {
  private final Provider<MACManager> macManagerProvider;

  private final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  private final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  /**
   * Supplies the ContactUsFlowListener, a dependency the card presenter factory does not take.
   */
  private final Provider<ContactUsFlowListener> contactUsFlowListenerProvider;

  private final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  /**
   * This helix-named provider yields the TrackEventListener passed as the eighth argument.
   */
  private final Provider<TrackEventListener> helixEventsListenerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * Assignments only; a null provider is not rejected here and would throw a NullPointerException
   * once get() calls it.
   */
  public MobileAccessParentPresenter_Factory(Provider<MACManager> macManagerProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<ContactUsFlowListener> contactUsFlowListenerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackEventListener> helixEventsListenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.macManagerProvider = macManagerProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.contactUsFlowListenerProvider = contactUsFlowListenerProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.localizationProvider = localizationProvider;
    this.helixEventsListenerProvider = helixEventsListenerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MobileAccessParentPresenter get() {
    // Providers are called left to right, from the MACManager provider to the Context provider; an
    // exception from one aborts the call before later providers run, and no presenter is returned.
    // Each invocation queries all ten providers afresh, so sharing of dependencies between
    // presenters depends on their bindings.
    return newInstance(macManagerProvider.get(), mobileAccessRepositoryProvider.get(), defaultBuildingUuidProvider.get(), contactUsFlowListenerProvider.get(), embraceEventsListenerProvider.get(), locationManagerProvider.get(), localizationProvider.get(), helixEventsListenerProvider.get(), sharedPreferencesProvider.get(), contextProvider.get());
  }

  /**
   * Static alternative to the constructor; parameters are in the same order.
   */
  public static MobileAccessParentPresenter_Factory create(Provider<MACManager> macManagerProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<ContactUsFlowListener> contactUsFlowListenerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackEventListener> helixEventsListenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new MobileAccessParentPresenter_Factory(macManagerProvider, mobileAccessRepositoryProvider, defaultBuildingUuidProvider, contactUsFlowListenerProvider, embraceEventsListenerProvider, locationManagerProvider, localizationProvider, helixEventsListenerProvider, sharedPreferencesProvider, contextProvider);
  }

  /**
   * Accepts already-resolved dependencies so tests or manual setup can construct the presenter
   * without providers; the order must match the MobileAccessParentPresenter constructor.
   */
  public static MobileAccessParentPresenter newInstance(MACManager macManager,
      MobileAccessRepository mobileAccessRepository,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      ContactUsFlowListener contactUsFlowListener, EmbraceEventsListener embraceEventsListener,
      LocationManager locationManager, LocalizedStringsProvider localizedStringsProvider,
      TrackEventListener trackEventListener, SharedPreferences sharedPreferences, Context context) {
    return new MobileAccessParentPresenter(macManager, mobileAccessRepository, defaultBuildingUuidProvider, contactUsFlowListener, embraceEventsListener, locationManager, localizedStringsProvider, trackEventListener, sharedPreferences, context);
  }
}
