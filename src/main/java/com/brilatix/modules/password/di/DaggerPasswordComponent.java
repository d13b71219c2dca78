/*
 * Wires one PasswordFragment to its presenter and to app-wide services from the parent
 * AppComponent. factory().create checks both arguments and builds the component, whose constructor
 * sets up a memoized router bound to the given fragment. Each inject call then builds a new
 * PasswordPresenter from that router and eight parent-supplied services, and sets it and seven
 * shared objects on the fragment. Since the router is built from the fragment passed to create, it
 * stays bound to that fragment even if inject receives another one.
 */
package com.brilatix.modules.password.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.password.contract.PasswordContract;
import com.brilatix.modules.password.presenter.PasswordPresenter;
import com.brilatix.modules.password.router.PasswordRouter;
import com.brilatix.modules.password.router.PasswordRouter_Factory;
import com.brilatix.modules.password.view.PasswordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPasswordComponent implements PasswordComponent {
  private final AppComponent appComponent;

  private final DaggerPasswordComponent passwordComponent = this;

  private Provider<PasswordFragment> fragmentProvider;

  private Provider<PasswordRouter> passwordRouterProvider;

  private Provider<PasswordContract.Router> bindRouterProvider;

  private DaggerPasswordComponent(AppComponent appComponentParam,
      PasswordFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static PasswordComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Arguments must follow the presenter constructor's order, with the context first and the router
   * second. Every parent lookup goes through checkNotNullFromComponent, which throws a
   * NullPointerException on a null result.
   */
  private PasswordPresenter passwordPresenter() {
    return new PasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.forgotPasswordRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PasswordFragment fragmentParam) {
    // The three providers are assigned here in dependency order; the router factory needs
    // fragmentProvider set first.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.passwordRouterProvider = PasswordRouter_Factory.create(fragmentProvider);
    // Memoized, so every presenter from this component shares the router made on the first get().
    this.bindRouterProvider = DoubleCheck.provider((Provider) passwordRouterProvider);
  }

  @Override
  public void inject(PasswordFragment fragment) {
    injectPasswordFragment(fragment);
  }

  private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
    // The presenter is set first, then the listeners, colour, font and preferences objects, each
    // fetched from the parent at the time of injection.
    BaseFragment_MembersInjector.injectPresenter(instance, passwordPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements PasswordComponent.Factory {
    @Override
    public PasswordComponent create(AppComponent appComponent, PasswordFragment fragment) {
      // Rejects a null parent or fragment before the constructor runs initialize.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPasswordComponent(appComponent, fragment);
    }
  }
}
