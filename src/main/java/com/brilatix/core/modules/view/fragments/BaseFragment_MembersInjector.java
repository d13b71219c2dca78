/*
 * Fills the dependency fields of an already constructed BaseFragment during Dagger's
 * members-injection step. The constructor or the static create method captures eight providers.
 * injectMembers then asks each provider for a value and passes it to a matching static inject
 * method, which writes it straight into a field on the fragment. Because the fields are assigned
 * directly rather than through setters, the fragment's target fields cannot be private. The static
 * inject methods can also be called alone to set a single field without any provider.
 */
package com.brilatix.core.modules.view.fragments;

import android.content.SharedPreferences;

import androidx.viewbinding.ViewBinding;

import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class BaseFragment_MembersInjector<PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> implements MembersInjector<BaseFragment<PresenterType, ViewType, ViewBindingType>> {
  /**
   * Providers are stored instead of values, so every injectMembers call fetches its values anew.
   * Whether the same object comes back each time depends on how each provider is bound.
   */
  private final Provider<PresenterType> presenterProvider;

  private final Provider<ForceDarklyListener> darklyListenerProvider;

  private final Provider<AppboyListener> appboyListenerProvider;

  private final Provider<PendoListener> pendoListenerProvider;

  private final Provider<PrimaryColorProvider> primaryColorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FontsProvider> fontsProvider;

  private final Provider<ColorsProvider> colorsProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs, so a
   * provider that fails only fails at injection time.
   */
  public BaseFragment_MembersInjector(Provider<PresenterType> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<AppboyListener> appboyListenerProvider,
      Provider<PendoListener> pendoListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.darklyListenerProvider = darklyListenerProvider;
    this.appboyListenerProvider = appboyListenerProvider;
    this.pendoListenerProvider = pendoListenerProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. The type parameters are inferred at
   * the call site, so one class serves every BaseFragment parameterization.
   */
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> MembersInjector<BaseFragment<PresenterType, ViewType, ViewBindingType>> create(
      Provider<PresenterType> presenterProvider,
      Provider<ForceDarklyListener> darklyListenerProvider,
      Provider<AppboyListener> appboyListenerProvider,
      Provider<PendoListener> pendoListenerProvider,
      Provider<PrimaryColorProvider> primaryColorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    return new BaseFragment_MembersInjector<PresenterType, ViewType, ViewBindingType>(presenterProvider, darklyListenerProvider, appboyListenerProvider, pendoListenerProvider, primaryColorProvider, sharedPreferencesProvider, fontsProvider, colorsProvider);
  }

  /**
   * Calls get on each provider in a fixed order and writes each result at once. If one provider
   * throws, the fields set before it stay set and the later ones are left untouched. A null from a
   * provider is written through unchanged.
   */
  @Override
  public void injectMembers(BaseFragment<PresenterType, ViewType, ViewBindingType> instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDarklyListener(instance, darklyListenerProvider.get());
    injectAppboyListener(instance, appboyListenerProvider.get());
    injectPendoListener(instance, pendoListenerProvider.get());
    injectPrimaryColorProvider(instance, primaryColorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  /**
   * Has no null check, so passing null simply assigns null to the fragment's presenter field.
   */
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectPresenter(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance, PresenterType presenter) {
    instance.presenter = presenter;
  }

  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectDarklyListener(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      ForceDarklyListener darklyListener) {
    instance.darklyListener = darklyListener;
  }

  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectAppboyListener(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      AppboyListener appboyListener) {
    instance.appboyListener = appboyListener;
  }

  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectPendoListener(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      PendoListener pendoListener) {
    instance.pendoListener = pendoListener;
  }

  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectPrimaryColorProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      PrimaryColorProvider primaryColorProvider) {
    instance.primaryColorProvider = primaryColorProvider;
  }

  /**
   * Like the other inject methods, this is a plain field assignment. Calling it after
   * injectMembers replaces the value set earlier.
   */
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectSharedPreferences(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectFontsProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  /**
   * This is the last step in the injectMembers order, so colorsProvider is only set once every
   * earlier provider has returned.
   */
  public static <PresenterType extends BasePresenter, ViewType extends BaseView, ViewBindingType extends ViewBinding> void injectColorsProvider(
      BaseFragment<PresenterType, ViewType, ViewBindingType> instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
