/*
 * Builds the object graph for one StopFragment. The factory checks its two arguments, and the
 * component keeps the AppComponent. inject then fills the fragment's presenter and shared
 * base-fragment services. Every dependency is read from the AppComponent at the moment inject
 * runs, so nothing is cached between calls.
 */
package com.brilatix.modules.shuttle.stop.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.stop.presenter.StopPresenter;
import com.brilatix.modules.shuttle.stop.view.StopFragment;

import dagger.internal.Preconditions;

public final class DaggerStopComponent implements StopComponent {
    private final DaggerStopComponent stopComponent = this;

    /**
     * Source of every dependency this component hands out; set once in the constructor and never
     * replaced.
     */
    private final AppComponent appComponent;

    private DaggerStopComponent(AppComponent appComponentParam, StopFragment fragmentParam) {
      this.appComponent = appComponentParam;

    }

    public static StopComponent.Factory factory() {
      return new Factory();
    }

    /**
     * Builds a new presenter on each call, so injecting the same fragment twice gives it two
     * different presenters. checkNotNullFromComponent throws NullPointerException if the
     * AppComponent returns null for the repository or the strings provider.
     */
    private StopPresenter stopPresenter() {
      return new StopPresenter(Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
    }

    @Override
    public void inject(StopFragment fragment) {
      injectStopFragment(fragment);
    }

    private StopFragment injectStopFragment(StopFragment instance) {
      // The presenter is set first and the remaining calls fill base-fragment fields. A null from
      // any AppComponent getter aborts with NullPointerException and leaves the earlier fields
      // already set.
      BaseFragment_MembersInjector.injectPresenter(instance, stopPresenter());

      BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));

      BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));

      BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));

      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));

      BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));

      BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));

      BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));

      return instance;
    }

    private static final class Factory implements StopComponent.Factory {
      @Override
      public StopComponent create(AppComponent appComponent, StopFragment fragment) {
        // Both arguments are rejected with NullPointerException here, before any component exists.
        Preconditions.checkNotNull(appComponent);
        Preconditions.checkNotNull(fragment);
        return new DaggerStopComponent(appComponent, fragment);
      }
    }
  }
