/*
 * Wires one ForgotPasswordVerifyAccountFragment. Factory.create rejects a null app component or
 * fragment. initialize turns the fragment into a constant provider, feeds it to
 * ForgotPasswordVerifyAccountRouter_Factory and memoizes the result behind the contract Router
 * type. inject gives the fragment a new ForgotPasswordVerifyAccountPresenter built from that
 * router and the app component's localized strings. It then copies listeners, shared preferences
 * and font, colour and primary-colour providers from the app component.
 */
package com.brilatix.modules.forgotpassword.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract;
import com.brilatix.modules.forgotpassword.verify.presenter.ForgotPasswordVerifyAccountPresenter;
import com.brilatix.modules.forgotpassword.verify.router.ForgotPasswordVerifyAccountRouter;
import com.brilatix.modules.forgotpassword.verify.router.ForgotPasswordVerifyAccountRouter_Factory;
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotPasswordVerifyAccountComponent implements ForgotPasswordVerifyAccountComponent {
  private final AppComponent appComponent;

  private final DaggerForgotPasswordVerifyAccountComponent forgotPasswordVerifyAccountComponent = this;

  private Provider<ForgotPasswordVerifyAccountFragment> fragmentProvider;

  private Provider<ForgotPasswordVerifyAccountRouter> forgotPasswordVerifyAccountRouterProvider;

  /**
   * Created on the first get and then reused, so every presenter from this component sees one
   * router bound to the same fragment.
   */
  private Provider<ForgotPasswordVerifyAccountContract.Router> bindRouterProvider;

  private DaggerForgotPasswordVerifyAccountComponent(AppComponent appComponentParam,
      ForgotPasswordVerifyAccountFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // Must come before any inject call, because the presenter method reads bindRouterProvider,
    // which stays null until it is set here.
    initialize(appComponentParam, fragmentParam);
  }

  public static ForgotPasswordVerifyAccountComponent.Factory factory() {
    return new Factory();
  }

  private ForgotPasswordVerifyAccountPresenter forgotPasswordVerifyAccountPresenter() {
    // This presenter takes only the router and localized strings, with no repository. A null
    // strings provider from the app component throws NullPointerException.
    return new ForgotPasswordVerifyAccountPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent appComponentParam,
      final ForgotPasswordVerifyAccountFragment fragmentParam) {
    // The constant provider returns this same fragment on every get, which gives the router
    // factory its fragment input.
    this.fragmentProvider = InstanceFactory.<ForgotPasswordVerifyAccountFragment>create(fragmentParam);
    this.forgotPasswordVerifyAccountRouterProvider = ForgotPasswordVerifyAccountRouter_Factory.create(fragmentProvider);
    // The raw cast lets the concrete router provider serve as a Provider of the contract Router.
    // DoubleCheck makes sure that calls racing for the first get still end up with one router.
    this.bindRouterProvider = DoubleCheck.provider((Provider) forgotPasswordVerifyAccountRouterProvider);
  }

  @Override
  public void inject(ForgotPasswordVerifyAccountFragment fragment) {
    // Each repeated inject installs a new presenter, while the router stays shared.
    injectForgotPasswordVerifyAccountFragment(fragment);
  }

  private ForgotPasswordVerifyAccountFragment injectForgotPasswordVerifyAccountFragment(
      ForgotPasswordVerifyAccountFragment instance) {
    // The presenter is set first. Each later line fetches one app-component value and throws
    // NullPointerException if it is null, leaving the fragment partly injected.
    BaseFragment_MembersInjector.injectPresenter(instance, forgotPasswordVerifyAccountPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements ForgotPasswordVerifyAccountComponent.Factory {
    @Override
    public ForgotPasswordVerifyAccountComponent create(AppComponent appComponent,
        ForgotPasswordVerifyAccountFragment fragment) {
      // A null argument fails here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerForgotPasswordVerifyAccountComponent(appComponent, fragment);
    }
  }
}
