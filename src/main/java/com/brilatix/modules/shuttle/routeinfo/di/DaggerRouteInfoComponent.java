/*
 * Builds the per-screen dependency graph for a RouteInfoFragment on top of a shared AppComponent.
 * factory() returns a Factory whose create checks both arguments and calls the constructor, which
 * wires a provider chain from the fragment to a cached router. inject then builds a presenter from
 * that router plus the repository and strings from the AppComponent, and pushes it and seven
 * app-level services into the fragment's base fields.
 */
package com.brilatix.modules.shuttle.routeinfo.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract;
import com.brilatix.modules.shuttle.routeinfo.presenter.RouteInfoPresenter;
import com.brilatix.modules.shuttle.routeinfo.router.RouteInfoRouter;
import com.brilatix.modules.shuttle.routeinfo.router.RouteInfoRouter_Factory;
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRouteInfoComponent implements RouteInfoComponent {
  private final AppComponent appComponent;

  private final DaggerRouteInfoComponent routeInfoComponent = this;

  private Provider<RouteInfoFragment> fragmentProvider;

  private Provider<RouteInfoRouter> routeInfoRouterProvider;

  /**
   * Caching wrapper over routeInfoRouterProvider, so every presenter this component builds shares
   * one router.
   */
  private Provider<RouteInfoContract.Router> bindRouterProvider;

  private DaggerRouteInfoComponent(AppComponent appComponentParam,
      RouteInfoFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);

  }

  public static RouteInfoComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Makes a new presenter on each call while reusing the cached router; a null repository or
   * strings provider from the AppComponent throws NullPointerException here.
   */
  private RouteInfoPresenter routeInfoPresenter() {
    return new RouteInfoPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final RouteInfoFragment fragmentParam) {
    // Each provider wraps the one set before it, so the order must hold: the fragment, then a
    // router built around it, then the caching layer.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.routeInfoRouterProvider = RouteInfoRouter_Factory.create(fragmentProvider);
    // Generic types are invariant, so the raw cast lets the router provider stand as a provider of
    // the contract type; hence the suppressed unchecked warning.
    this.bindRouterProvider = DoubleCheck.provider((Provider) routeInfoRouterProvider);
  }

  @Override
  public void inject(RouteInfoFragment fragment) {
    injectRouteInfoFragment(fragment);
  }

  /**
   * The presenter is set first, and each app-level value is null-checked before it reaches the
   * fragment, so a missing service fails at injection rather than later in the fragment.
   */
  private RouteInfoFragment injectRouteInfoFragment(RouteInfoFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, routeInfoPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements RouteInfoComponent.Factory {
    @Override
    public RouteInfoComponent create(AppComponent appComponent, RouteInfoFragment fragment) {
      // Null arguments fail here, before any wiring is done.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerRouteInfoComponent(appComponent, fragment);
    }
  }
}
