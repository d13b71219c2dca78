/*
 * Assigns the presenter, fontsProvider and colorsProvider fields of an EventRsvpBottomSheet.
 * injectMembers resolves each stored Provider and hands the result to the matching static setter.
 * The static setters can also be called on their own with ready values, as the component does.
 * They write the sheet's fields directly, so those fields must be visible from this package.
 */
package com.brilatix.modules.eventrsvp.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class EventRsvpBottomSheet_MembersInjector implements MembersInjector<EventRsvpBottomSheet> {
  private final Provider<EventRsvpPresenter> presenterProvider;

  private final Provider<FontsProvider> fontsProvider;

  private final Provider<ColorsProvider> colorsProvider;

  public EventRsvpBottomSheet_MembersInjector(Provider<EventRsvpPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<EventRsvpBottomSheet> create(
      Provider<EventRsvpPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    return new EventRsvpBottomSheet_MembersInjector(presenterProvider, fontsProvider, colorsProvider);}

  @Override
  public void injectMembers(EventRsvpBottomSheet instance) {
    // Each call resolves the Providers again, so injecting the same sheet twice may replace its
    // presenter with a different instance.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  public static void injectPresenter(EventRsvpBottomSheet instance, EventRsvpPresenter presenter) {
    // Plain field write with no null check; a null argument is stored as-is.
    instance.presenter = presenter;
  }

  public static void injectFontsProvider(EventRsvpBottomSheet instance, FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  public static void injectColorsProvider(EventRsvpBottomSheet instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
