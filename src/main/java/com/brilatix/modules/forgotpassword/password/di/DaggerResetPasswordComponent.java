/*
 * Wires the dependencies of one ResetPasswordFragment. The nested Factory rejects null arguments,
 * then initialize builds a chain: the fragment as a constant provider, a ResetPasswordRouter
 * factory over it, and a memoizing wrapper exposed as the contract Router. inject gives the
 * fragment a new presenter and copies listeners, preferences and style providers from the app
 * component.
 */
package com.brilatix.modules.forgotpassword.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract;
import com.brilatix.modules.forgotpassword.password.presenter.ResetPasswordPresenter;
import com.brilatix.modules.forgotpassword.password.router.ResetPasswordRouter;
import com.brilatix.modules.forgotpassword.password.router.ResetPasswordRouter_Factory;
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  private final AppComponent appComponent;

  private final DaggerResetPasswordComponent resetPasswordComponent = this;

  private Provider<ResetPasswordFragment> fragmentProvider;

  private Provider<ResetPasswordRouter> resetPasswordRouterProvider;

  /**
   * Memoized by DoubleCheck, so every presenter this component builds gets the same router,
   * created on first use.
   */
  private Provider<ResetPasswordContract.Router> bindRouterProvider;

  private DaggerResetPasswordComponent(AppComponent appComponentParam,
      ResetPasswordFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // Must run before inject, because resetPasswordPresenter reads bindRouterProvider, which is
    // null until initialize sets it.
    initialize(appComponentParam, fragmentParam);
  }

  public static ResetPasswordComponent.Factory factory() {
    return new Factory();
  }

  private ResetPasswordPresenter resetPasswordPresenter() {
    // Builds a new presenter per call, and only the router is shared. checkNotNullFromComponent
    // throws NullPointerException if the app component returns null.
    return new ResetPasswordPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent appComponentParam,
      final ResetPasswordFragment fragmentParam) {
    // The constant provider returns this same fragment on every get, so the router factory can
    // take it through the Provider interface.
    this.fragmentProvider = InstanceFactory.<ResetPasswordFragment>create(fragmentParam);
    this.resetPasswordRouterProvider = ResetPasswordRouter_Factory.create(fragmentProvider);
    // The raw cast lets the concrete router provider act as a Provider of the contract Router
    // interface.
    this.bindRouterProvider = DoubleCheck.provider((Provider) resetPasswordRouterProvider);
  }

  @Override
  public void inject(ResetPasswordFragment fragment) {
    // Calling inject again installs a new presenter, but it reuses the memoized router.
    injectResetPasswordFragment(fragment);
  }

  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    // The presenter is set first. If a later app-component value is null, the exception leaves the
    // fragment only partly injected.
    BaseFragment_MembersInjector.injectPresenter(instance, resetPasswordPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements ResetPasswordComponent.Factory {
    @Override
    public ResetPasswordComponent create(AppComponent appComponent,
        ResetPasswordFragment fragment) {
      // A null argument throws NullPointerException before any wiring happens.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerResetPasswordComponent(appComponent, fragment);
    }
  }
}
