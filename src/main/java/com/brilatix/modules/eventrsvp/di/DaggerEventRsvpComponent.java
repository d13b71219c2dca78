/*
 * Wires the dependencies of an EventRsvpBottomSheet from an AppComponent. The nested Factory
 * checks both arguments and builds the component. inject then gives the sheet a presenter built
 * from four AppComponent dependencies, plus the fonts and colors providers. Nothing is cached, so
 * each inject call constructs a new presenter.
 */
package com.brilatix.modules.eventrsvp.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter;
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet;
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

@SuppressWarnings("ALL")
public final class DaggerEventRsvpComponent implements EventRsvpComponent {
  private final AppComponent appComponent;

  private final DaggerEventRsvpComponent eventRsvpComponent;

  /**
   * fragmentParam is checked by the Factory but not stored, because no binding in this component
   * uses the sheet itself.
   */
  private DaggerEventRsvpComponent(AppComponent appComponent,
      EventRsvpBottomSheet fragmentParam) {
    this.eventRsvpComponent = this;
    this.appComponent = appComponent;
  }

  public static EventRsvpComponent.Factory factory() {
    return new DaggerEventRsvpComponent.Factory();
  }

  private EventRsvpPresenter eventRsvpPresenter() {
    // Each call builds a fresh presenter; checkNotNullFromComponent throws NullPointerException if
    // the AppComponent returns null for any of the four dependencies.
    return new EventRsvpPresenter(checkNotNullFromComponent(appComponent.eventsRepository()), checkNotNullFromComponent(appComponent.buildingsPublicRepository()), checkNotNullFromComponent(appComponent.userInfoRepository()), checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @Override
  public void inject(EventRsvpBottomSheet fragment) {
    injectEventRsvpBottomSheet(fragment);
  }

  private EventRsvpBottomSheet injectEventRsvpBottomSheet(EventRsvpBottomSheet instance) {
    // Fields are set in the order presenter, fonts, colors, so a null from a later provider throws
    // after the earlier fields are already assigned.
    EventRsvpBottomSheet_MembersInjector.injectPresenter(instance, eventRsvpPresenter());
    EventRsvpBottomSheet_MembersInjector.injectFontsProvider(instance, checkNotNullFromComponent(appComponent.fontsProvider()));
    EventRsvpBottomSheet_MembersInjector.injectColorsProvider(instance, checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements EventRsvpComponent.Factory {
    @Override
    public EventRsvpComponent create(AppComponent appComponent,
        EventRsvpBottomSheet fragment) {
      checkNotNull(appComponent);
      checkNotNull(fragment);
      return new DaggerEventRsvpComponent(appComponent, fragment);
    }
  }
}
