/*
 * Wires the policies screen with Dagger: the nested Factory checks its two arguments and builds
 * the component, whose constructor stores AppComponent and runs initialize to chain the fragment
 * into a PoliciesRouter behind a caching provider. inject then sets the fragment's presenter and
 * its BaseFragment fields, looking each value up from AppComponent. The router is the only state
 * kept between inject calls, so every presenter this component builds gets the same router, while
 * the presenter itself is new each time.
 */
package com.brilatix.modules.signup.policies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.policies.contract.PoliciesContract;
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter;
import com.brilatix.modules.signup.policies.router.PoliciesRouter;
import com.brilatix.modules.signup.policies.router.PoliciesRouter_Factory;
import com.brilatix.modules.signup.policies.view.PoliciesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPoliciesComponent implements PoliciesComponent {
  private final DaggerPoliciesComponent policiesComponent = this;

  private Provider<PoliciesFragment> fragmentProvider;

  private Provider<PoliciesRouter> policiesRouterProvider;

  private Provider<PoliciesContract.Router> bindRouterProvider;

  /**
   * Every presenter argument and injected field except the router is fetched from here again on
   * each inject, not stored.
   */
  private final AppComponent appComponent;

  private DaggerPoliciesComponent(AppComponent appComponentParam,
      PoliciesFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);
  }

  public static PoliciesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a fresh presenter on every call, and a null from any AppComponent getter makes
   * checkNotNullFromComponent throw instead of passing null on.
   */
  private PoliciesPresenter policiesPresenter() {
    return new PoliciesPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PoliciesFragment fragmentParam) {
    // The router factory captures fragmentProvider as it stands, so this field must be assigned
    // first or the factory would hold null.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.policiesRouterProvider = PoliciesRouter_Factory.create(fragmentProvider);
    // DoubleCheck makes the first get build the router and later gets return that same one, and
    // the raw cast stores it under the contract's Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) policiesRouterProvider);
  }

  @Override
  public void inject(PoliciesFragment fragment) {
    injectPoliciesFragment(fragment);
  }

  private PoliciesFragment injectPoliciesFragment(PoliciesFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, policiesPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements PoliciesComponent.Factory {
    @Override
    public PoliciesComponent create(AppComponent appComponent, PoliciesFragment fragment) {
      // A null argument throws NullPointerException here, before any wiring starts.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPoliciesComponent(appComponent, fragment);
    }
  }
}
