/*
 * Wires up an UpdateBlockerFragment. factory() returns a Factory whose create checks the
 * AppComponent and the fragment for null and then builds the component; inject fills the
 * fragment's base members. The presenter gets a router built around the fragment captured in
 * create, and it takes its other dependencies from AppComponent, each checked for null. Nothing is
 * cached, so every inject call builds a new presenter and a new router.
 */
package com.brilatix.modules.updateblocker.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.updateblocker.presenter.UpdateBlockerPresenter;
import com.brilatix.modules.updateblocker.router.UpdateBlockerRouter;
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment;

import dagger.internal.Preconditions;

public final class DaggerUpdateBlockerComponent implements UpdateBlockerComponent {
  private final AppComponent appComponent;

  private final UpdateBlockerFragment fragment;

  private final DaggerUpdateBlockerComponent updateBlockerComponent = this;

  private DaggerUpdateBlockerComponent(AppComponent appComponentParam,
      UpdateBlockerFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  public static UpdateBlockerComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Returns a new router on each call, bound to the fragment given to create rather than the one
   * passed to inject.
   */
  private UpdateBlockerRouter updateBlockerRouter() {
    return new UpdateBlockerRouter(fragment);
  }

  /**
   * Arguments go in the order localized strings, update blocker repository, router;
   * checkNotNullFromComponent throws if AppComponent returns null for either of the first two.
   */
  private UpdateBlockerPresenter updateBlockerPresenter() {
    return new UpdateBlockerPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.updateBlockerRepository()), updateBlockerRouter());
  }

  @Override
  public void inject(UpdateBlockerFragment fragment) {
    injectUpdateBlockerFragment(fragment);
  }

  /**
   * Sets the presenter first, then seven AppComponent dependencies through
   * BaseFragment_MembersInjector. A null from any of them throws partway through, and the
   * injections already made stay on the fragment.
   */
  private UpdateBlockerFragment injectUpdateBlockerFragment(UpdateBlockerFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, updateBlockerPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements UpdateBlockerComponent.Factory {
    @Override
    public UpdateBlockerComponent create(AppComponent appComponent,
        UpdateBlockerFragment fragment) {
      // Both arguments must be non-null; checkNotNull throws before any component is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerUpdateBlockerComponent(appComponent, fragment);
    }
  }
}
