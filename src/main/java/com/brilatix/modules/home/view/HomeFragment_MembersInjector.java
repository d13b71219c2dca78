/*
 * Fills the injectable fields of an already constructed HomeFragment from nine providers. Eight of
 * those fields belong to the base fragment and are set through BaseFragment_MembersInjector's
 * static setters. The ninth, the icons provider, is set by this class's own static setter. The
 * providers are stored once at construction and read again on every injectMembers call, so the
 * fragment must exist before it is injected.
 */
package com.brilatix.modules.home.view;

import android.content.SharedPreferences;

import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.modules.home.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider field is final and is read only inside injectMembers. Whether repeated reads
   * return the same object depends on the provider that was passed in.
   */
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<ForceDarklyListener> darklyListenerProvider;

  private final Provider<AppboyListener> appboyListenerProvider;

  private final Provider<PendoListener> pendoListenerProvider;

  private final Provider<PrimaryColorProvider> primaryColorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FontsProvider> fontsProvider;

  private final Provider<ColorsProvider> colorsProvider;

  private final Provider<GecinaIconsProvider> gecinaIconsProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<AppboyListener> appboyListenerProvider,
      Provider<PendoListener> pendoListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider) {
    this.presenterProvider = presenterProvider;
    this.darklyListenerProvider = darklyListenerProvider;
    this.appboyListenerProvider = appboyListenerProvider;
    this.pendoListenerProvider = pendoListenerProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
    this.gecinaIconsProvider = gecinaIconsProvider;
  }

  /**
   * Static counterpart of the constructor that returns the interface type. All nine parameter
   * types differ, so passing the providers in the wrong order fails to compile instead of wiring
   * the wrong fields.
   */
  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<AppboyListener> appboyListenerProvider,
      Provider<PendoListener> pendoListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, darklyListenerProvider, appboyListenerProvider, pendoListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, gecinaIconsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider is queried exactly once per injection. Calling injectMembers twice on one
    // fragment therefore overwrites every field with whatever the providers return the second
    // time.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectDarklyListener(instance, darklyListenerProvider.get());
    BaseFragment_MembersInjector.injectAppboyListener(instance, appboyListenerProvider.get());
    BaseFragment_MembersInjector.injectPendoListener(instance, pendoListenerProvider.get());
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, primaryColorProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectFontsProvider(instance, fontsProvider.get());
    BaseFragment_MembersInjector.injectColorsProvider(instance, colorsProvider.get());
    // The icons provider is set last, and it goes through this class's own setter rather than the
    // base fragment injector.
    injectGecinaIconsProvider(instance, gecinaIconsProvider.get());
  }

  /**
   * Public and static so a component can set the field from a value it has already resolved,
   * without building this injector. It writes the field directly, so that field must stay visible
   * from this package.
   */
  public static void injectGecinaIconsProvider(HomeFragment instance,
      GecinaIconsProvider gecinaIconsProvider) {
    instance.gecinaIconsProvider = gecinaIconsProvider;
  }
}
