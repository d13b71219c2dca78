/*
 * Assigns a dialog fragment's presenter and font provider from two providers, so the fragment
 * receives them after construction rather than through its constructor. injectMembers takes one
 * value from each provider per call and hands it to the matching static setter. The setters can
 * also be called directly with values the caller already holds.
 */
package com.brilatix.modules.farms.view;

import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FarmsDialogFragment_MembersInjector implements MembersInjector<FarmsDialogFragment> {
  private final Provider<FarmsDialogPresenter> presenterProvider;

  private final Provider<FontsProvider> fontsProvider;

  public FarmsDialogFragment_MembersInjector(Provider<FarmsDialogPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<FarmsDialogFragment> create(
      Provider<FarmsDialogPresenter> presenterProvider, Provider<FontsProvider> fontsProvider) {
    return new FarmsDialogFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  @Override
  public void injectMembers(FarmsDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  public static void injectPresenter(FarmsDialogFragment instance, FarmsDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontsProvider(FarmsDialogFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
