/*
 * Wires the companies screen: given an AppComponent and a CompaniesFragment, it builds a router
 * for that fragment and injects a presenter plus the base-fragment dependencies into the fragment.
 * Callers use factory(), then create, then inject. The router is made once per component through a
 * DoubleCheck cache, while the presenter and all AppComponent values are fetched again on every
 * inject.
 */
package com.brilatix.modules.companies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.companies.contract.CompaniesContract;
import com.brilatix.modules.companies.presenter.CompaniesPresenter;
import com.brilatix.modules.companies.router.CompaniesRouter;
import com.brilatix.modules.companies.router.CompaniesRouter_Factory;
import com.brilatix.modules.companies.view.CompaniesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompaniesComponent implements CompaniesComponent {
  /**
   * Holds the parent component; the companies and buildings repositories, shared preferences and
   * the other fragment dependencies are all requested from it.
   */
  private final AppComponent appComponent;

  private final DaggerCompaniesComponent companiesComponent = this;

  private Provider<CompaniesFragment> fragmentProvider;

  private Provider<CompaniesRouter> companiesRouterProvider;

  /**
   * Router provider cached by DoubleCheck, so every presenter from this component gets the same
   * router.
   */
  private Provider<CompaniesContract.Router> bindRouterProvider;

  private DaggerCompaniesComponent(AppComponent appComponentParam,
      CompaniesFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static CompaniesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The presenter receives the cached router, companies repository, public buildings repository,
   * shared preferences and localized strings, in that order. A null from any AppComponent accessor
   * makes checkNotNullFromComponent throw.
   */
  private CompaniesPresenter companiesPresenter() {
    return new CompaniesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  /**
   * Runs from the constructor so the providers exist before inject. Each step feeds the next, and
   * the raw cast adapts the CompaniesRouter provider to the contract Router type.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CompaniesFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.companiesRouterProvider = CompaniesRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) companiesRouterProvider);
  }

  @Override
  public void inject(CompaniesFragment fragment) {
    injectCompaniesFragment(fragment);
  }

  /**
   * Shared preferences are read from the AppComponent twice per inject, once for the presenter and
   * once for the fragment field.
   */
  private CompaniesFragment injectCompaniesFragment(CompaniesFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, companiesPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  /**
   * These null checks guarantee that the constructor receives both arguments.
   */
  private static final class Factory implements CompaniesComponent.Factory {
    @Override
    public CompaniesComponent create(AppComponent appComponent, CompaniesFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCompaniesComponent(appComponent, fragment);
    }
  }
}
