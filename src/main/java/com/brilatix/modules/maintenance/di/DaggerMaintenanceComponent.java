/*
 * Wires one MaintenanceFragment instance to its dependencies. The nested Factory null-checks both
 * arguments and builds the component, whose constructor sets up the router providers once.
 * inject() then fills the fragment's base-class fields with a newly built MaintenancePresenter and
 * with listeners, preferences and style providers read from the parent AppComponent. The router is
 * kept for the life of the component, but the app-level values are fetched again on every
 * injection.
 */
package com.brilatix.modules.maintenance.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.maintenance.contract.MaintenanceContract;
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter;
import com.brilatix.modules.maintenance.router.MaintenanceRouter;
import com.brilatix.modules.maintenance.router.MaintenanceRouter_Factory;
import com.brilatix.modules.maintenance.view.MaintenanceFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaintenanceComponent implements MaintenanceComponent {
  private final DaggerMaintenanceComponent maintenanceComponent = this;

  /**
   * Parent graph: every app-wide dependency used here is read from it at call time and is not
   * cached in this class.
   */
  private final AppComponent appComponent;

  private Provider<MaintenanceFragment> fragmentProvider;

  private Provider<MaintenanceRouter> maintenanceRouterProvider;

  private Provider<MaintenanceContract.Router> bindRouterProvider;

  private DaggerMaintenanceComponent(AppComponent appComponentParam, MaintenanceFragment fragment) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragment);
  }

  public static MaintenanceComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new presenter on each call while reusing the component's single router. Each
   * AppComponent value goes through checkNotNullFromComponent, which throws NullPointerException
   * if the parent returns null.
   */
  private MaintenancePresenter maintenancePresenter() {
    return new MaintenancePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  /**
   * Order matters: the router provider is built from fragmentProvider, and bindRouterProvider
   * wraps the router provider. DoubleCheck keeps the first router it produces, so repeated
   * injections through this component receive the same MaintenanceRouter.
   */
  private void initialize(final AppComponent appComponentParam, final MaintenanceFragment fragment) {
    this.fragmentProvider = InstanceFactory.create(fragment);
    this.maintenanceRouterProvider = MaintenanceRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) maintenanceRouterProvider);
  }

  @Override
  public void inject(MaintenanceFragment fragment) {
    injectMaintenanceFragment(fragment);
  }

  private MaintenanceFragment injectMaintenanceFragment(MaintenanceFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, maintenancePresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements MaintenanceComponent.Factory {
    @Override
    public MaintenanceComponent create(AppComponent appComponent, MaintenanceFragment fragment) {
      // Throws NullPointerException on a null argument before any provider is set up.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerMaintenanceComponent(appComponent, fragment);
    }
  }
}
