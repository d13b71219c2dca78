/*
 * Wires one PathsFragment for the paths list screen. Factory.create null-checks the AppComponent
 * and the fragment, and the constructor's initialize turns the fragment into a PathsRouter
 * provider cached by DoubleCheck. inject fills the fragment's base members, first with a new
 * PathsPresenter that needs only the cached router, then with listeners and color, font and
 * preference objects taken from AppComponent. Unlike the path component, this presenter draws
 * nothing from AppComponent.
 */
package com.brilatix.modules.shuttle.paths.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.paths.contract.PathsContract;
import com.brilatix.modules.shuttle.paths.presenter.PathsPresenter;
import com.brilatix.modules.shuttle.paths.router.PathsRouter;
import com.brilatix.modules.shuttle.paths.router.PathsRouter_Factory;
import com.brilatix.modules.shuttle.paths.view.PathsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPathsComponent implements PathsComponent {
  private final AppComponent appComponent;

  private final DaggerPathsComponent pathsComponent = this;

  private Provider<PathsFragment> fragmentProvider;

  private Provider<PathsRouter> pathsRouterProvider;

  private Provider<PathsContract.Router> bindRouterProvider;

  private DaggerPathsComponent(AppComponent appComponentParam,
      PathsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static PathsComponent.Factory factory() {
    return new Factory();
  }

  private PathsPresenter pathsPresenter() {
    // The presenter is built fresh on each injection, yet it always wraps the same cached router
    // for this component's lifetime.
    return new PathsPresenter(bindRouterProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PathsFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.pathsRouterProvider = PathsRouter_Factory.create(fragmentProvider);
    // DoubleCheck returns the first PathsRouter on all later calls. The raw cast stores it under
    // the PathsContract.Router type that the presenter takes.
    this.bindRouterProvider = DoubleCheck.provider((Provider) pathsRouterProvider);
  }

  @Override
  public void inject(PathsFragment fragment) {
    injectPathsFragment(fragment);
  }

  private PathsFragment injectPathsFragment(PathsFragment instance) {
    // Members are set in the order of these calls. Any AppComponent accessor that returns null
    // stops injection there with an exception, leaving the earlier members already set.
    BaseFragment_MembersInjector.injectPresenter(instance, pathsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements PathsComponent.Factory {
    @Override
    public PathsComponent create(AppComponent appComponent,
        PathsFragment fragment) {
      // Both null checks run before construction, so a component never exists without a fragment
      // to bind.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPathsComponent(appComponent, fragment);
    }
  }
}
