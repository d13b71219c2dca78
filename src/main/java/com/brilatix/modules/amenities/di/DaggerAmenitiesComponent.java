/*
 * Connects an amenities fragment to its dependencies. The nested Factory checks both arguments and
 * calls the private constructor, which keeps the app component and runs initialize to build a
 * router provider chain from the fragment. Each inject call then builds a new AmenitiesPresenter
 * around the cached router. It sets that presenter on the fragment through
 * BaseFragment_MembersInjector, along with listeners and style providers taken from the app
 * component. All presenters made by one component share a single router, but each inject call
 * makes a new presenter.
 */
package com.brilatix.modules.amenities.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.amenities.contract.AmenitiesContract;
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter;
import com.brilatix.modules.amenities.router.AmenitiesRouter;
import com.brilatix.modules.amenities.router.AmenitiesRouter_Factory;
import com.brilatix.modules.amenities.view.AmenitiesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAmenitiesComponent implements AmenitiesComponent {
  /**
   * Wraps the fragment passed at creation and is the only source for the router, so the router
   * always targets that fragment even if inject is given a different one.
   */
  private Provider<AmenitiesFragment> fragmentProvider;

  private Provider<AmenitiesRouter> amenitiesRouterProvider;

  private Provider<AmenitiesContract.Router> bindRouterProvider;

  private final AppComponent appComponent;

  private final DaggerAmenitiesComponent amenitiesComponent = this;

  private DaggerAmenitiesComponent(AppComponent appComponentParam,
      AmenitiesFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // initialize has to run here because amenitiesPresenter and inject read bindRouterProvider,
    // which stays null until initialize sets it.
    initialize(appComponentParam, fragmentParam);
  }

  public static AmenitiesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new presenter on every call. Each app component value goes through
   * checkNotNullFromComponent, so a null from the app component fails here with a
   * NullPointerException and never reaches the presenter.
   */
  private AmenitiesPresenter amenitiesPresenter() {
    return new AmenitiesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.amenitiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AmenitiesFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.amenitiesRouterProvider = AmenitiesRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router it builds and returns that same instance on later get
    // calls. The raw cast lets the AmenitiesRouter provider serve the contract Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) amenitiesRouterProvider);
  }

  @Override
  public void inject(AmenitiesFragment fragment) {
    injectAmenitiesFragment(fragment);
  }

  private AmenitiesFragment injectAmenitiesFragment(AmenitiesFragment instance) {
    // The presenter is set first. Each later setter takes one value from the app component, and
    // each value is null-checked before it is assigned.
    BaseFragment_MembersInjector.injectPresenter(instance, amenitiesPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements AmenitiesComponent.Factory {
    @Override
    public AmenitiesComponent create(AppComponent component, AmenitiesFragment fragment) {
      // Both arguments are rejected with a NullPointerException before construction, so initialize
      // never wraps a null fragment.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      return new DaggerAmenitiesComponent(component, fragment);
    }
  }
}
