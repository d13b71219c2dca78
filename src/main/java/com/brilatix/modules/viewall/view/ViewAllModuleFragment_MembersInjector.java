/*
 * Fills the injectable fields of a ViewAllModuleFragment from nine Providers. Eight of the values
 * go to fields handled by BaseFragment_MembersInjector, and the ninth, the icons provider, is set
 * by this class's own static method. The constructor and create only store the Providers, and
 * injectMembers reads each one once per call. The static injectGecinaIconsProvider lets other
 * code, such as DaggerViewAllModuleComponent, set that field without a Provider.
 */
package com.brilatix.modules.viewall.view;

import android.content.SharedPreferences;

import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAllModuleFragment_MembersInjector implements MembersInjector<ViewAllModuleFragment> {
  /**
   * The Providers are kept rather than their values, so each injectMembers call pulls values from
   * them again.
   */
  private final Provider<ViewAllModulesPresenter> presenterProvider;

  private final Provider<ForceDarklyListener> darklyListenerProvider;

  private final Provider<AppboyListener> appboyListenerProvider;

  private final Provider<PendoListener> pendoListenerProvider;

  private final Provider<PrimaryColorProvider> primaryColorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FontsProvider> fontsProvider;

  private final Provider<ColorsProvider> colorsProvider;

  private final Provider<GecinaIconsProvider> gecinaIconsProvider;

  /**
   * Parameter order matches the order in which injectMembers uses the Providers, and create takes
   * the same order.
   */
  public ViewAllModuleFragment_MembersInjector(
      Provider<ViewAllModulesPresenter> presenterProvider,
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
   * Equivalent to the constructor, but typed as MembersInjector so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ViewAllModuleFragment> create(
      Provider<ViewAllModulesPresenter> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<AppboyListener> appboyListenerProvider,
      Provider<PendoListener> pendoListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider) {
    return new ViewAllModuleFragment_MembersInjector(presenterProvider, darklyListenerProvider, appboyListenerProvider, pendoListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider, gecinaIconsProvider);
  }

  @Override
  public void injectMembers(ViewAllModuleFragment instance) {
    // Fields are set one at a time in this order. If a Provider throws partway, the fragment keeps
    // the fields already set, starting with the presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectDarklyListener(instance, darklyListenerProvider.get());
    BaseFragment_MembersInjector.injectAppboyListener(instance, appboyListenerProvider.get());
    BaseFragment_MembersInjector.injectPendoListener(instance, pendoListenerProvider.get());
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, primaryColorProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectFontsProvider(instance, fontsProvider.get());
    BaseFragment_MembersInjector.injectColorsProvider(instance, colorsProvider.get());
    // Done last, after all fields handled by BaseFragment_MembersInjector, in the same order
    // DaggerViewAllModuleComponent uses.
    injectGecinaIconsProvider(instance, gecinaIconsProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null clears it. The injectMembers
   * method calls this with the icons Provider's value.
   */
  public static void injectGecinaIconsProvider(ViewAllModuleFragment instance,
      GecinaIconsProvider gecinaIconsProvider) {
    instance.gecinaIconsProvider = gecinaIconsProvider;
  }
}
