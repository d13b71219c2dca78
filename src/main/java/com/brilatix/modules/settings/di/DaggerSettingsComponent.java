/*
 * Wires a SettingsFragment and owns a small provider chain for the settings router. The private
 * constructor stores the app component and calls initialize, which feeds the fragment and a
 * listener lookup into a router factory and memoizes it with DoubleCheck, so every presenter this
 * component builds shares one router. inject delegates to injectSettingsFragment, which builds a
 * fresh SettingsPresenter with its own ProxySdkManager and sets it, plus seven app-wide values, on
 * the fragment. Instances come only from factory().create, which rejects null arguments.
 */
package com.brilatix.modules.settings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.modules.settings.contract.SettingsContract;
import com.brilatix.modules.settings.presenter.SettingsPresenter;
import com.brilatix.modules.settings.router.SettingsRouter;
import com.brilatix.modules.settings.router.SettingsRouter_Factory;
import com.brilatix.modules.settings.view.SettingsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
  private final AppComponent appComponent;

  private final DaggerSettingsComponent settingsComponent = this;

  /**
   * Wraps the fragment passed to create. initialize fills it, and the router factory reads it.
   */
  private Provider<SettingsFragment> fragmentProvider;

  private Provider<SalesforceListener> salesforceListenerProvider;

  private Provider<SettingsRouter> settingsRouterProvider;

  /**
   * Memoized router provider: the first get() builds the SettingsRouter, and later calls return
   * that same object.
   */
  private Provider<SettingsContract.Router> bindRouterProvider;

  private DaggerSettingsComponent(AppComponent appComponentParam, SettingsFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);

  }

  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SettingsFragment fragmentParam) {
    // The fragment and listener providers must be assigned before the router factory is created,
    // because create captures the field values at that moment. Reordering these lines would hand
    // it null providers.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.salesforceListenerProvider = new SalesforceListenerProvider(appComponentParam);
    this.settingsRouterProvider = SettingsRouter_Factory.create(fragmentProvider, salesforceListenerProvider);
    // DoubleCheck caches the first router it obtains. The raw cast lets the provider of the
    // concrete router serve as a provider of the contract type, and that cast is why the method
    // suppresses unchecked warnings.
    this.bindRouterProvider = DoubleCheck.provider((Provider) settingsRouterProvider);
  }

  /**
   * Builds a new manager on each call from the app context, the shared preferences and an events
   * listener, each of which must be non-null.
   */
  private ProxySdkManager proxySdkManager() {
    return new ProxySdkManager(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.embraceEventsListener()));
  }

  /**
   * Combines the memoized router with a fresh ProxySdkManager and nine values from the app
   * component. The argument order must match SettingsPresenter's constructor.
   */
  private SettingsPresenter settingsPresenter() {
    return new SettingsPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), proxySdkManager(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.macManager()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.dallanexSdk()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()));
  }

  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements SettingsComponent.Factory {
    @Override
    public SettingsComponent create(AppComponent appComponent, SettingsFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSettingsComponent(appComponent, fragment);
    }
  }

  /**
   * Looks the listener up on the app component on every get() rather than caching it. It throws a
   * NullPointerException if the app component returns null.
   */
  private static final class SalesforceListenerProvider implements Provider<SalesforceListener> {
    private final AppComponent appComponent;

    SalesforceListenerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SalesforceListener get() {
      return Preconditions.checkNotNullFromComponent(appComponent.salesforceListener());
    }
  }
}
