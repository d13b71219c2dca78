package com.brilatix.mobileaccess.modules.bottomsheetdialog.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for the confirmation sheet, which has only the two provider fields; it has no
 * presenter.
 */
public final class ConfirmationBottomSheetDialog_MembersInjector implements MembersInjector<ConfirmationBottomSheetDialog> {
  private final Provider<ColorsProvider> colorsProvider;

  private final Provider<FontsProvider> fontsProvider;

  public ConfirmationBottomSheetDialog_MembersInjector(Provider<ColorsProvider> colorsProvider,
      Provider<FontsProvider> fontsProvider) {
    this.colorsProvider = colorsProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<ConfirmationBottomSheetDialog> create(
      Provider<ColorsProvider> colorsProvider, Provider<FontsProvider> fontsProvider) {
    return new ConfirmationBottomSheetDialog_MembersInjector(colorsProvider, fontsProvider);
  }

  @Override
  public void injectMembers(ConfirmationBottomSheetDialog instance) {
    injectColorsProvider(instance, colorsProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  public static void injectColorsProvider(ConfirmationBottomSheetDialog instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }

  public static void injectFontsProvider(ConfirmationBottomSheetDialog instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
