/*
 * Wires one CompanyDetailsFragment with its presenter and the app-wide services. A component is
 * made through factory().create(...) with an AppComponent and the fragment. initialize sets up a
 * router provider tied to that fragment. inject fills the fragment's base fields, pulling most of
 * them from the AppComponent on each call. The router is cached per component, while a fresh
 * presenter is built on every injection.
 */
package com.brilatix.modules.companydetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract;
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter;
import com.brilatix.modules.companydetails.router.CompanyDetailsRouter;
import com.brilatix.modules.companydetails.router.CompanyDetailsRouter_Factory;
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCompanyDetailsComponent implements CompanyDetailsComponent {
  private final AppComponent appComponent;

  private final DaggerCompanyDetailsComponent companyDetailsComponent = this;

  private Provider<CompanyDetailsFragment> fragmentProvider;

  private Provider<CompanyDetailsContract.Router> bindRouterProvider;

  private Provider<CompanyDetailsRouter> companyDetailsRouterProvider;

  private DaggerCompanyDetailsComponent(AppComponent appComponentParam,
      CompanyDetailsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // bindRouterProvider is set only in initialize. Running it here in the constructor means a
    // built component is ready before any inject call reads it.
    initialize(appComponentParam, fragmentParam);
  }

  public static CompanyDetailsComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam,
      final CompanyDetailsFragment fragmentParam) {
    // Wraps the given fragment so the router factory can read it through the Provider interface.
    // The raw cast bridges the wrapper's generic type.
    this.fragmentProvider = (Provider) InstanceFactory.create(fragmentParam);
    Provider<CompanyDetailsRouter> provider = CompanyDetailsRouter_Factory.create(fragmentProvider);
    this.companyDetailsRouterProvider = provider;
    // DoubleCheck caches the first router it builds, so every presenter this component creates
    // shares one router for the fragment. The raw cast lets the concrete router provider serve the
    // contract's Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) provider);
  }

  @Override
  public void inject(CompanyDetailsFragment fragment) {
    injectCompanyDetailsFragment(fragment);
  }

  private CompanyDetailsFragment injectCompanyDetailsFragment(CompanyDetailsFragment instance) {
    // The presenter is set first and is newly built here. Each app-level value below passes
    // through checkNotNullFromComponent, which throws a NullPointerException if the AppComponent
    // returns null.
    BaseFragment_MembersInjector.injectPresenter(instance, companyDetailsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private CompanyDetailsPresenter companyDetailsPresenter() {
    return new CompanyDetailsPresenter(Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  private static final class Factory implements CompanyDetailsComponent.Factory {
    @Override
    public CompanyDetailsComponent create(AppComponent appComponent, CompanyDetailsFragment fragment) {
      // Both arguments are checked before construction, so a null fails here rather than later,
      // when the router provider or the app lookups are used.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCompanyDetailsComponent(appComponent, fragment);
    }
  }
}
