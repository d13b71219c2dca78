/*
 * Builds ProxyMobileAccessPresenter objects for Dagger by holding one javax.inject.Provider per
 * presenter constructor argument. Each get() call resolves all ten providers and hands the results
 * to newInstance, which calls the presenter constructor. The factory keeps no presenter of its
 * own, so every get() returns a new presenter. Any reuse has to come from wrapping the factory,
 * the way DaggerAddPaymentComponent wraps its router factory in DoubleCheck.
 */
package com.brilatix.mobileaccess.modules.proxy.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so that a component can treat it as a Provider of
 * ProxyMobileAccessPresenter and call get() whenever a presenter is needed.
 */
public final class ProxyMobileAccessPresenter_Factory implements Factory<ProxyMobileAccessPresenter> {
  private final Provider<ProxySdkManager> proxySdkManagerProvider;

  private final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  /**
   * The field name and the type differ: this provider supplies the TrackEventListener, which
   * becomes the seventh constructor argument.
   */
  private final Provider<TrackEventListener> helixEventsListenerProvider;

  private final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  /**
   * The router comes through a provider like the rest, so the binding that supplies it decides
   * whether callers share one router or get a new one each time.
   */
  private final Provider<ProxyMobileAccessContract.Router> routerProvider;

  private final Provider<SalesforceListener> salesforceListenerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public ProxyMobileAccessPresenter_Factory(Provider<ProxySdkManager> proxySdkManagerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<TrackEventListener> helixEventsListenerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<ProxyMobileAccessContract.Router> routerProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    this.proxySdkManagerProvider = proxySdkManagerProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.helixEventsListenerProvider = helixEventsListenerProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.routerProvider = routerProvider;
    this.salesforceListenerProvider = salesforceListenerProvider;
  }

  @Override
  public ProxyMobileAccessPresenter get() {
    // The providers are called left to right, each once per call. If one throws, the exception
    // leaves get(), the providers after it are not called, and no presenter is built.
    return newInstance(proxySdkManagerProvider.get(), defaultModuleCustomizationsProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), defaultBuildingUuidProvider.get(), helixEventsListenerProvider.get(), embraceEventsListenerProvider.get(), routerProvider.get(), salesforceListenerProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same ten providers in the same order, so
   * wiring code can build the factory without calling new.
   */
  public static ProxyMobileAccessPresenter_Factory create(
      Provider<ProxySdkManager> proxySdkManagerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<TrackEventListener> helixEventsListenerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<ProxyMobileAccessContract.Router> routerProvider,
      Provider<SalesforceListener> salesforceListenerProvider) {
    return new ProxyMobileAccessPresenter_Factory(proxySdkManagerProvider, defaultModuleCustomizationsProvider, contextProvider, sharedPreferencesProvider, localizationProvider, defaultBuildingUuidProvider, helixEventsListenerProvider, embraceEventsListenerProvider, routerProvider, salesforceListenerProvider);
  }

  /**
   * Builds a presenter straight from already-resolved dependencies and skips the providers. get()
   * relies on it, and it can also be called directly, for example to build a presenter by hand.
   */
  public static ProxyMobileAccessPresenter newInstance(ProxySdkManager proxySdkManager,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider, Context context,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizedStringsProvider,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      TrackEventListener helixEventsListener, EmbraceEventsListener embraceEventsListener,
      ProxyMobileAccessContract.Router router, SalesforceListener salesforceListener) {
    return new ProxyMobileAccessPresenter(proxySdkManager, defaultModuleCustomizationsProvider, context, sharedPreferences, localizedStringsProvider, defaultBuildingUuidProvider, helixEventsListener, embraceEventsListener, router, salesforceListener);
  }
}
