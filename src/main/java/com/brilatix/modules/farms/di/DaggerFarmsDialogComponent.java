/*
 * Wires the dependencies of a FarmsDialogFragment from an AppComponent. The fragment given to the
 * Factory is kept, because each router built here wraps it. inject builds a new router and
 * presenter on every call and sets the presenter and the fonts provider on the target fragment.
 * The presenter also draws the farm repository, shared preferences and localized strings from the
 * AppComponent.
 */
package com.brilatix.modules.farms.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter;
import com.brilatix.modules.farms.router.FarmsDialogRouter;
import com.brilatix.modules.farms.view.FarmsDialogFragment;
import com.brilatix.modules.farms.view.FarmsDialogFragment_MembersInjector;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

@SuppressWarnings("ALL")
public final class DaggerFarmsDialogComponent implements FarmsDialogComponent {
  private final AppComponent appComponent;

  /**
   * Stored for the router; the router always wraps this creation-time fragment, even if inject is
   * later called with a different fragment instance.
   */
  private final FarmsDialogFragment fragment;

  private final DaggerFarmsDialogComponent farmsDialogComponent;

  private DaggerFarmsDialogComponent(AppComponent appComponent,
      FarmsDialogFragment fragmentParam) {
    this.farmsDialogComponent = this;
    this.fragment = fragmentParam;
    this.appComponent = appComponent;
  }

  public static FarmsDialogComponent.Factory factory() {
    return new DaggerFarmsDialogComponent.Factory();
  }

  private FarmsDialogRouter farmsDialogRouter() {
    // A new router per call, so each presenter gets its own router, but all of them point at the
    // same fragment.
    return new FarmsDialogRouter(fragment);
  }

  private FarmsDialogPresenter farmsDialogPresenter() {
    // The router is built before the AppComponent lookups; a null repository, preferences or
    // strings provider throws NullPointerException and the router is discarded.
    return new FarmsDialogPresenter(farmsDialogRouter(), checkNotNullFromComponent(appComponent.farmRepository()), checkNotNullFromComponent(appComponent.sharedPreferences()), checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @Override
  public void inject(FarmsDialogFragment fragment) {
    injectFarmsDialogFragment(fragment);
  }

  private FarmsDialogFragment injectFarmsDialogFragment(FarmsDialogFragment instance) {
    FarmsDialogFragment_MembersInjector.injectPresenter(instance, farmsDialogPresenter());
    // Only the presenter and fonts provider are injected here; no colors provider is set on this
    // fragment.
    FarmsDialogFragment_MembersInjector.injectFontsProvider(instance, checkNotNullFromComponent(appComponent.fontsProvider()));
    return instance;
  }

  private static final class Factory implements FarmsDialogComponent.Factory {
    @Override
    public FarmsDialogComponent create(AppComponent appComponent, FarmsDialogFragment fragment) {
      // Both arguments are checked before construction, so a null fails here with
      // NullPointerException rather than later inside inject.
      checkNotNull(appComponent);
      checkNotNull(fragment);
      return new DaggerFarmsDialogComponent(appComponent, fragment);
    }
  }
}
