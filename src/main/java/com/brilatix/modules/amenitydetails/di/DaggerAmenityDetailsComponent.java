/*
 * Connects an amenity details fragment to its dependencies. The nested Factory null-checks the app
 * component and the fragment, then calls the private constructor, which keeps the app component
 * and runs initialize to build the router provider chain from the fragment. Each inject call
 * builds an AmenityDetailsPresenter from the cached router, a track repository and localized
 * strings. It sets that presenter on the fragment through BaseFragment_MembersInjector, along with
 * listeners and style providers from the app component.
 */
package com.brilatix.modules.amenitydetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract;
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter;
import com.brilatix.modules.amenitydetails.router.AmenityDetailsRouter;
import com.brilatix.modules.amenitydetails.router.AmenityDetailsRouter_Factory;
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAmenityDetailsComponent implements AmenityDetailsComponent {
  /**
   * Holds the fragment given at creation. The router is built from this fragment, not from the one
   * later passed to inject.
   */
  private Provider<AmenityDetailsFragment> fragmentProvider;

  private Provider<AmenityDetailsRouter> amenityDetailsRouterProvider;

  private Provider<AmenityDetailsContract.Router> bindRouterProvider;

  private final AppComponent appComponent;

  private final DaggerAmenityDetailsComponent amenityDetailsComponent = this;

  private DaggerAmenityDetailsComponent(AppComponent appComponentParam,
      AmenityDetailsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // Must run before any inject call, because amenityDetailsPresenter reads bindRouterProvider,
    // which stays null until initialize sets it.
    initialize(appComponentParam, fragmentParam);
  }

  public static AmenityDetailsComponent.Factory factory() {
    return new Factory();
  }

  private AmenityDetailsPresenter amenityDetailsPresenter() {
    // Each call returns a new presenter, but bindRouterProvider hands back the same router every
    // time. A null track repository or strings provider from the app component throws a
    // NullPointerException here.
    return new AmenityDetailsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AmenityDetailsFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.amenityDetailsRouterProvider = AmenityDetailsRouter_Factory.create(fragmentProvider);
    // The raw cast lets the concrete router provider serve as a provider of the contract type.
    // DoubleCheck then keeps the first router it builds.
    this.bindRouterProvider = DoubleCheck.provider((Provider) amenityDetailsRouterProvider);
  }

  @Override
  public void inject(AmenityDetailsFragment fragment) {
    injectAmenityDetailsFragment(fragment);
  }

  private AmenityDetailsFragment injectAmenityDetailsFragment(AmenityDetailsFragment instance) {
    // The presenter is created here, so every inject call replaces the fragment's presenter with a
    // new one, even when the same fragment is injected again.
    BaseFragment_MembersInjector.injectPresenter(instance, amenityDetailsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements AmenityDetailsComponent.Factory {
    @Override
    public AmenityDetailsComponent create(AppComponent component, AmenityDetailsFragment fragment) {
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      // Reached only after both null checks pass.
      return new DaggerAmenityDetailsComponent(component, fragment);
    }
  }
}
