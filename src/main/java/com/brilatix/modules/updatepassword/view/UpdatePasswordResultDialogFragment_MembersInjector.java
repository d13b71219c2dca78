/*
 * Sets the fontsProvider field of an UpdatePasswordResultDialogFragment in one of two ways:
 * injectMembers reads the stored Provider, while the static injectFontsProvider serves callers
 * that already hold a FontsProvider.
 */
package com.brilatix.modules.updatepassword.view;

import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordResultDialogFragment_MembersInjector implements MembersInjector<UpdatePasswordResultDialogFragment> {
  private final Provider<FontsProvider> fontsProvider;

  public UpdatePasswordResultDialogFragment_MembersInjector(Provider<FontsProvider> fontsProvider) {
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<UpdatePasswordResultDialogFragment> create(
      Provider<FontsProvider> fontsProvider) {
    return new UpdatePasswordResultDialogFragment_MembersInjector(fontsProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordResultDialogFragment instance) {
    // Reads the provider once per injection, so calling this again on the same fragment overwrites
    // the field with whatever the provider returns then.
    injectFontsProvider(instance, fontsProvider.get());
  }

  public static void injectFontsProvider(UpdatePasswordResultDialogFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
