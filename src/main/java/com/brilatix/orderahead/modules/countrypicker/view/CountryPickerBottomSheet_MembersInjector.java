/*
 * Fills the country picker sheet's presenter, colors and fonts fields from three providers. Each
 * injectMembers call asks every provider for a value, in the order presenter, colors, fonts. It
 * hands each value to the matching static method, which can also be called alone to set one field.
 * The sheet has to be injected before it reads these fields, since an unset lateinit field throws
 * when read.
 */
package com.brilatix.orderahead.modules.countrypicker.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector of the country picker sheet, which is not a BaseFragment and so has its
 * own three injected fields.
 */
public final class CountryPickerBottomSheet_MembersInjector implements MembersInjector<CountryPickerBottomSheet> {
  /**
   * Providers are held instead of values, so each injection takes whatever the graph supplies at
   * that moment.
   */
  private final Provider<CountryPickerPresenter> presenterProvider;

  private final Provider<ColorsProvider> colorsProvider;

  private final Provider<FontsProvider> fontsProvider;

  /**
   * The arguments are stored in the same order that create takes them.
   */
  public CountryPickerBottomSheet_MembersInjector(Provider<CountryPickerPresenter> presenterProvider,
      Provider<ColorsProvider> colorsProvider, Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.colorsProvider = colorsProvider;
    this.fontsProvider = fontsProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<CountryPickerBottomSheet> create(
      Provider<CountryPickerPresenter> presenterProvider, Provider<ColorsProvider> colorsProvider,
      Provider<FontsProvider> fontsProvider) {
    return new CountryPickerBottomSheet_MembersInjector(presenterProvider, colorsProvider, fontsProvider);
  }

  @Override
  public void injectMembers(CountryPickerBottomSheet instance) {
    // get runs once per provider on every injection, so injecting two sheets asks each provider
    // twice.
    injectPresenter(instance, presenterProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  /**
   * The static inject methods write straight into the lateinit fields, which Kotlin exposes as
   * public fields.
   */
  public static void injectPresenter(CountryPickerBottomSheet instance,
      CountryPickerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectColorsProvider(CountryPickerBottomSheet instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }

  public static void injectFontsProvider(CountryPickerBottomSheet instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
