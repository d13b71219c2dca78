/*
 * Connects a BuildingsFragment to its dependencies. The static factory() returns a Factory whose
 * create rejects null arguments and builds this component. The constructor stores the AppComponent
 * and sets up the router providers in initialize. inject then gives the fragment a newly built
 * BuildingsPresenter, plus listeners, preferences and style providers read from the AppComponent,
 * each set through BaseFragment_MembersInjector.
 */
package com.brilatix.modules.buildings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.buildings.contract.BuildingsContract;
import com.brilatix.modules.buildings.presenter.BuildingsPresenter;
import com.brilatix.modules.buildings.router.BuildingsRouter;
import com.brilatix.modules.buildings.router.BuildingsRouter_Factory;
import com.brilatix.modules.buildings.view.BuildingsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBuildingsComponent implements BuildingsComponent {
  private final DaggerBuildingsComponent buildingsComponent = this;

  private Provider<BuildingsFragment> fragmentProvider;

  private Provider<BuildingsRouter> buildingsRouterProvider;

  // Caching view of the router: DoubleCheck makes the first get() build the BuildingsRouter and
  // every later get() return that same object, so all presenters this component creates share one
  // router.
  private Provider<BuildingsContract.Router> bindRouterProvider;

  // Supplies every app-wide dependency. Each value read from it passes checkNotNullFromComponent,
  // which throws NullPointerException if the AppComponent method returned null.
  private final AppComponent appComponent;

  private DaggerBuildingsComponent(AppComponent appComponentParam,
      BuildingsFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);

  }

  public static BuildingsComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new presenter on each call, but takes the router from the cached provider, so
  // repeated inject calls get separate presenters that share one router.
  private BuildingsPresenter buildingsPresenter() {
    return new BuildingsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  // Must run before any inject call, because buildingsPresenter reads bindRouterProvider; the
  // constructor ensures this order. The router is bound to the fragment given here, not to the one
  // later passed to inject.
  private void initialize(final AppComponent appComponentParam,
      final BuildingsFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.buildingsRouterProvider = BuildingsRouter_Factory.create(fragmentProvider);
    // The raw Provider cast lets a Provider<BuildingsRouter> serve as a
    // Provider<BuildingsContract.Router>, which is why unchecked and rawtypes warnings are
    // suppressed.
    this.bindRouterProvider = DoubleCheck.provider((Provider) buildingsRouterProvider);
  }

  @Override
  public void inject(BuildingsFragment fragment) {
    injectBuildingsFragment(fragment);
  }

  private BuildingsFragment injectBuildingsFragment(BuildingsFragment instance) {
    // The presenter is created here, at injection time, so it is never built until a fragment is
    // injected.
    BaseFragment_MembersInjector.injectPresenter(instance, buildingsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements BuildingsComponent.Factory {
    @Override
    public BuildingsComponent create(AppComponent appComponent, BuildingsFragment fragment) {
      // Both arguments are required; a null fails here with NullPointerException before any
      // provider exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerBuildingsComponent(appComponent, fragment);
    }
  }
}
