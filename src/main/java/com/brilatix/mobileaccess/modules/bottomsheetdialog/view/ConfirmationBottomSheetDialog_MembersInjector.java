/*
 * Fills an existing ConfirmationBottomSheetDialog's fields, since the platform creates the dialog
 * and injection can only come afterwards. injectMembers takes one object from each provider and
 * assigns it straight to the field, so the three fields must be visible to this package; the
 * static inject methods let a component set a single field with an object it already has.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.presenter.DialogBottomSheetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for the confirmation sheet: the two provider fields and its presenter.
 */
public final class ConfirmationBottomSheetDialog_MembersInjector implements MembersInjector<ConfirmationBottomSheetDialog> {
  /**
   * Each provider is asked anew on every injectMembers call.
   */
  private final Provider<ColorsProvider> colorsProvider;

  private final Provider<FontsProvider> fontsProvider;

  private final Provider<DialogBottomSheetPresenter> presenterProvider;

  public ConfirmationBottomSheetDialog_MembersInjector(Provider<ColorsProvider> colorsProvider,
      Provider<FontsProvider> fontsProvider, Provider<DialogBottomSheetPresenter> presenterProvider) {
    this.colorsProvider = colorsProvider;
    this.fontsProvider = fontsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmationBottomSheetDialog> create(
      Provider<ColorsProvider> colorsProvider, Provider<FontsProvider> fontsProvider,
      Provider<DialogBottomSheetPresenter> presenterProvider) {
    // create only stores the providers; no object is requested until injectMembers.
    return new ConfirmationBottomSheetDialog_MembersInjector(colorsProvider, fontsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmationBottomSheetDialog instance) {
    // Order is colors, fonts, presenter; each assignment is independent, so the order matters only
    // if a provider's get has side effects.
    injectColorsProvider(instance, colorsProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectColorsProvider(ConfirmationBottomSheetDialog instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }

  public static void injectFontsProvider(ConfirmationBottomSheetDialog instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  public static void injectPresenter(ConfirmationBottomSheetDialog instance,
      DialogBottomSheetPresenter presenter) {
    instance.presenter = presenter;
  }
}
