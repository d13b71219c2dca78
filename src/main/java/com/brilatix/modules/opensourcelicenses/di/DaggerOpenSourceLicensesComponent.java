/*
 * Wires one OpenSourceLicensesFragment to its presenter and to shared services taken from the
 * parent AppComponent. A component is made through factory().create with a parent component and
 * the fragment; the constructor builds a provider chain from the fragment to a router and memoizes
 * it. When inject runs, a new presenter is built using that single router plus the repository and
 * strings from the parent, and then seven more app-wide objects are set on the fragment. Because
 * the router is memoized per component, every presenter this component makes shares one router
 * bound to the fragment given at creation.
 */
package com.brilatix.modules.opensourcelicenses.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract;
import com.brilatix.modules.opensourcelicenses.presenter.OpenSourceLicensesPresenter;
import com.brilatix.modules.opensourcelicenses.router.OpenSourceLicensesRouter;
import com.brilatix.modules.opensourcelicenses.router.OpenSourceLicensesRouter_Factory;
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOpenSourceLicensesComponent implements OpenSourceLicensesComponent {
  private final AppComponent appComponent;

  private final DaggerOpenSourceLicensesComponent openSourceLicensesComponent = this;

  /**
   * Set once in initialize and never reassigned; these three providers form a chain: fragment,
   * then router, then memoized router.
   */
  private Provider<OpenSourceLicensesFragment> fragmentProvider;

  private Provider<OpenSourceLicensesRouter> openSourceLicensesRouterProvider;

  private Provider<OpenSourceLicensesContract.Router> bindRouterProvider;

  private DaggerOpenSourceLicensesComponent(AppComponent appComponentParam,
      OpenSourceLicensesFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // initialize must run before anything reads bindRouterProvider, which
    // openSourceLicensesPresenter does.
    initialize(appComponentParam, fragmentParam);
  }

  public static OpenSourceLicensesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each call returns a new presenter; checkNotNullFromComponent throws a NullPointerException if
   * the parent component returns null for the repository or the strings provider.
   */
  private OpenSourceLicensesPresenter openSourceLicensesPresenter() {
    return new OpenSourceLicensesPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.openSourceLicensesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final OpenSourceLicensesFragment fragmentParam) {
    // Wraps the fixed fragment so it can feed the router factory as a Provider.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.openSourceLicensesRouterProvider = OpenSourceLicensesRouter_Factory.create(fragmentProvider);
    // DoubleCheck memoizes: the first get() builds the router and later calls return that same
    // instance. The raw cast lets a provider of the concrete router serve as a provider of the
    // contract's Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) openSourceLicensesRouterProvider);
  }

  @Override
  public void inject(OpenSourceLicensesFragment fragment) {
    injectOpenSourceLicensesFragment(fragment);
  }

  private OpenSourceLicensesFragment injectOpenSourceLicensesFragment(
      OpenSourceLicensesFragment instance) {
    // The presenter is built on every inject call, so injecting twice gives the fragment a second
    // presenter but the same router.
    BaseFragment_MembersInjector.injectPresenter(instance, openSourceLicensesPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements OpenSourceLicensesComponent.Factory {
    @Override
    public OpenSourceLicensesComponent create(AppComponent appComponent,
        OpenSourceLicensesFragment fragment) {
      // Both arguments are checked here, so a null parent or fragment fails before any wiring
      // happens.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerOpenSourceLicensesComponent(appComponent, fragment);
    }
  }
}
