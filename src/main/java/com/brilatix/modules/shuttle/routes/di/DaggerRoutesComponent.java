/*
 * Builds the per-screen dependency graph for a RoutesFragment on top of a shared AppComponent.
 * factory() returns a Factory whose create rejects null arguments and calls the constructor, which
 * links the fragment to a cached router. Each inject call makes a presenter from that router plus
 * the AppComponent's repository and strings, then sets it and seven app-level services on the
 * fragment's base fields.
 */
package com.brilatix.modules.shuttle.routes.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.routes.contract.RoutesContract;
import com.brilatix.modules.shuttle.routes.presenter.RoutesPresenter;
import com.brilatix.modules.shuttle.routes.router.RoutesRouter;
import com.brilatix.modules.shuttle.routes.router.RoutesRouter_Factory;
import com.brilatix.modules.shuttle.routes.view.RoutesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRoutesComponent implements RoutesComponent {
  private final AppComponent appComponent;

  private final DaggerRoutesComponent routesComponent = this;

  private Provider<RoutesFragment> fragmentProvider;

  private Provider<RoutesRouter> routesRouterProvider;

  /**
   * Caches the first router built, so every presenter from this component gets the same router.
   */
  private Provider<RoutesContract.Router> bindRouterProvider;

  private DaggerRoutesComponent(AppComponent appComponentParam, RoutesFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);

  }

  public static RoutesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A new presenter per call, sharing the cached router; if the AppComponent returns null for the
   * repository or strings provider, NullPointerException is thrown here.
   */
  private RoutesPresenter routesPresenter() {
    return new RoutesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final RoutesFragment fragmentParam) {
    // Order matters because each provider wraps the previous one: the fixed fragment, then a
    // router factory around it, then the caching layer.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.routesRouterProvider = RoutesRouter_Factory.create(fragmentProvider);
    // The raw cast is needed because Provider of the router class is not a Provider of the
    // contract type under invariant generics; the unchecked warning is suppressed for it.
    this.bindRouterProvider = DoubleCheck.provider((Provider) routesRouterProvider);
  }

  @Override
  public void inject(RoutesFragment fragment) {
    injectRoutesFragment(fragment);
  }

  /**
   * The presenter goes in first, then each app-level service, each null-checked so a missing
   * binding fails during injection rather than when the fragment uses it.
   */
  private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, routesPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements RoutesComponent.Factory {
    @Override
    public RoutesComponent create(AppComponent appComponent, RoutesFragment fragment) {
      // Rejects nulls up front, before any provider is wired.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerRoutesComponent(appComponent, fragment);
    }
  }
}
