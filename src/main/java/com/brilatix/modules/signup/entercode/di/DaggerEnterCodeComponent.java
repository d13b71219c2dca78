/*
 * Builds the object graph for one enter-code fragment. The nested factory checks its two arguments
 * and calls the constructor, which sets up the router providers once; inject then supplies the
 * fragment's presenter and its base-fragment services. The router is built on first use and
 * cached, so every presenter from one component shares it. All other dependencies are read from
 * the app component on each injection.
 */
package com.brilatix.modules.signup.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract;
import com.brilatix.modules.signup.entercode.presenter.EnterCodePresenter;
import com.brilatix.modules.signup.entercode.router.EnterCodeRouter;
import com.brilatix.modules.signup.entercode.router.EnterCodeRouter_Factory;
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEnterCodeComponent implements EnterCodeComponent {
  private final DaggerEnterCodeComponent enterCodeComponent = this;

  private Provider<EnterCodeFragment> fragmentProvider;

  private Provider<EnterCodeRouter> enterCodeRouterProvider;

  /**
   * Holds the router under the contract interface type that the presenter constructor takes; it is
   * filled by initialize.
   */
  private Provider<EnterCodeContract.Router> bindRouterProvider;

  private final AppComponent appComponent;

  /**
   * initialize must run here, before any inject call, because enterCodePresenter reads
   * bindRouterProvider, which stays null until then.
   */
  private DaggerEnterCodeComponent(AppComponent appComponentParam, EnterCodeFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static EnterCodeComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Creates a new presenter on every call and reuses only the cached router; a null from any app
   * component getter throws NullPointerException.
   */
  private EnterCodePresenter enterCodePresenter() {
    return new EnterCodePresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.verifyRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EnterCodeFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.enterCodeRouterProvider = EnterCodeRouter_Factory.create(fragmentProvider);
    // The raw cast stores the Provider<EnterCodeRouter> as a Provider<EnterCodeContract.Router>,
    // which is the unchecked conversion suppressed above. DoubleCheck makes the first get() build
    // the router, and later calls return that same instance.
    this.bindRouterProvider = DoubleCheck.provider((Provider) enterCodeRouterProvider);
  }

  @Override
  public void inject(EnterCodeFragment fragment) {
    injectEnterCodeFragment(fragment);
  }

  /**
   * The argument only receives members. The router inside the presenter still wraps the fragment
   * given to create, so a second inject on any fragment gets a new presenter that uses the same
   * router.
   */
  private EnterCodeFragment injectEnterCodeFragment(EnterCodeFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, enterCodePresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements EnterCodeComponent.Factory {
    @Override
    public EnterCodeComponent create(AppComponent appComponent, EnterCodeFragment fragment) {
      // A null argument fails here rather than later during injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerEnterCodeComponent(appComponent, fragment);
    }
  }
}
