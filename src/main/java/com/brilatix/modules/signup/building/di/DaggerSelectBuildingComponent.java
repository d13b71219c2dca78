/*
 * Builds the object graph for one SelectBuildingFragment. Creation checks the AppComponent and the
 * fragment, then the constructor wires a memoized router to that fragment. inject builds a
 * presenter from the router and six AppComponent services (context, auth repository, default
 * module customizations, strings, token provider and preferences), then fills the shared
 * base-fragment fields. One component yields one router but a fresh presenter for each inject
 * call.
 */
package com.brilatix.modules.signup.building.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.building.contract.SelectBuildingContract;
import com.brilatix.modules.signup.building.presenter.SelectBuildingPresenter;
import com.brilatix.modules.signup.building.router.SelectBuildingRouter;
import com.brilatix.modules.signup.building.router.SelectBuildingRouter_Factory;
import com.brilatix.modules.signup.building.view.SelectBuildingFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectBuildingComponent implements SelectBuildingComponent {
  private final DaggerSelectBuildingComponent selectBuildingComponent = this;

  /**
   * Assigned only in initialize. The router chain is fixed to the fragment passed at creation, not
   * to whatever fragment is later passed to inject.
   */
  private Provider<SelectBuildingFragment> fragmentProvider;

  private Provider<SelectBuildingRouter> selectBuildingRouterProvider;

  private Provider<SelectBuildingContract.Router> bindRouterProvider;

  private final AppComponent appComponent;

  private DaggerSelectBuildingComponent(AppComponent appComponentParam,
      SelectBuildingFragment fragmentParam) {
    this.appComponent = appComponentParam;

    // Runs before the component is returned, so bindRouterProvider is never null when inject is
    // called.
    initialize(appComponentParam, fragmentParam);
  }

  public static SelectBuildingComponent.Factory factory() {
    return new Factory();
  }

  private SelectBuildingPresenter selectBuildingPresenter() {
    // If any of the six AppComponent getters returns null, checkNotNullFromComponent throws
    // NullPointerException. By then the router has already been created and cached, because the
    // router argument is evaluated first.
    return new SelectBuildingPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  private void initialize(final AppComponent appComponentParam, final SelectBuildingFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.selectBuildingRouterProvider = SelectBuildingRouter_Factory.create(fragmentProvider);
    // DoubleCheck caches the first router it builds. The raw cast lets the SelectBuildingRouter
    // provider serve the contract Router binding.
    this.bindRouterProvider = DoubleCheck.provider((Provider) selectBuildingRouterProvider);
  }

  @Override
  public void inject(SelectBuildingFragment fragment) {
    injectSelectBuildingFragment(fragment);
  }

  private SelectBuildingFragment injectSelectBuildingFragment(SelectBuildingFragment instance) {
    // The presenter is built and set before the other fields, so a failure in any later call
    // leaves the fragment partly injected.
    BaseFragment_MembersInjector.injectPresenter(instance, selectBuildingPresenter());

    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));

    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));

    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));

    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));

    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));

    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));

    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));

    return instance;
  }

  private static final class Factory implements SelectBuildingComponent.Factory {
    @Override
    public SelectBuildingComponent create(AppComponent appComponent,
        SelectBuildingFragment fragment) {
      // Null arguments fail here with NullPointerException rather than later inside initialize or
      // inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSelectBuildingComponent(appComponent, fragment);
    }
  }
}
