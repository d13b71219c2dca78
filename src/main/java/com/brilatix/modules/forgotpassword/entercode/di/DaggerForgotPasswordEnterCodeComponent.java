/*
 * Wires dependencies for one forgot-password enter-code fragment. The nested factory rejects a
 * null app component or fragment, then the constructor stores the app component and builds a
 * provider chain that turns the fragment into a single cached router. inject fills the fragment's
 * base-class fields: a presenter built from that router plus the forgot-password repository and
 * localized strings, then listener, color, preference and font helpers read from the app
 * component. Each injection makes a new presenter but reuses the same router.
 */
package com.brilatix.modules.forgotpassword.entercode.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract;
import com.brilatix.modules.forgotpassword.entercode.presenter.ForgotPasswordEnterCodePresenter;
import com.brilatix.modules.forgotpassword.entercode.router.ForgotPasswordEnterCodeRouter;
import com.brilatix.modules.forgotpassword.entercode.router.ForgotPasswordEnterCodeRouter_Factory;
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotPasswordEnterCodeComponent implements ForgotPasswordEnterCodeComponent {
  private final DaggerForgotPasswordEnterCodeComponent forgotPasswordEnterCodeComponent = this;

  private final AppComponent appComponent;

  private Provider<ForgotPasswordEnterCodeFragment> fragmentProvider;

  private Provider<ForgotPasswordEnterCodeRouter> forgotPasswordEnterCodeRouterProvider;

  private Provider<ForgotPasswordEnterCodeContract.Router> bindRouterProvider;

  private DaggerForgotPasswordEnterCodeComponent(AppComponent appComponentParam,
      ForgotPasswordEnterCodeFragment fragmentParam) {

    this.appComponent = appComponentParam;
    // This runs once per component and the providers it sets never change, so a component stays
    // bound to the fragment it was created with.
    initialize(appComponentParam, fragmentParam);

  }

  public static ForgotPasswordEnterCodeComponent.Factory factory() {
    return new Factory();
  }

  private ForgotPasswordEnterCodePresenter forgotPasswordEnterCodePresenter() {
    // Arguments follow the presenter constructor order: router, repository, strings. A null from
    // either app-component getter raises NullPointerException here instead of reaching the
    // presenter.
    return new ForgotPasswordEnterCodePresenter(bindRouterProvider.get(), 
        Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())
        );
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ForgotPasswordEnterCodeFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.forgotPasswordEnterCodeRouterProvider = ForgotPasswordEnterCodeRouter_Factory.create(this.fragmentProvider);
    // Without DoubleCheck, every get would build a new ForgotPasswordEnterCodeRouter. With it, the
    // first router is kept for the component's lifetime.
    this.bindRouterProvider = DoubleCheck.provider((Provider) this.forgotPasswordEnterCodeRouterProvider);
  }

  @Override
  public void inject(ForgotPasswordEnterCodeFragment fragment) {
    // The helper's return value is ignored, because injection works by setting fields on the
    // passed fragment in place.
    injectForgotPasswordEnterCodeFragment(fragment);
  }

  private ForgotPasswordEnterCodeFragment injectForgotPasswordEnterCodeFragment(
      ForgotPasswordEnterCodeFragment instance) {
    // The presenter is built before any field is assigned. If one of its dependencies is null,
    // injection stops before the fragment gets any new value.
    BaseFragment_MembersInjector.injectPresenter(instance, forgotPasswordEnterCodePresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements ForgotPasswordEnterCodeComponent.Factory {
    @Override
    public ForgotPasswordEnterCodeComponent create(AppComponent component,
        ForgotPasswordEnterCodeFragment fragment) {
      // Both checks run before construction, so a null argument fails here rather than later
      // inside initialize or inject.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(fragment);
      return new DaggerForgotPasswordEnterCodeComponent(component, fragment);
    }
  }
}
