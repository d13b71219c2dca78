/*
 * Wires the verify-account screen with Dagger: Factory.create checks its arguments and builds the
 * component, whose constructor stores AppComponent and runs initialize to chain the fragment into
 * a VerifyAccountRouter held behind a caching provider. Each inject builds a new
 * VerifyAccountPresenter from that router plus three AppComponent values, then fills the
 * BaseFragment fields from AppComponent. The router is the only state kept between inject calls,
 * so all presenters from one component share it.
 */
package com.brilatix.modules.signup.verify.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract;
import com.brilatix.modules.signup.verify.presenter.VerifyAccountPresenter;
import com.brilatix.modules.signup.verify.router.VerifyAccountRouter;
import com.brilatix.modules.signup.verify.router.VerifyAccountRouter_Factory;
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerVerifyAccountComponent implements VerifyAccountComponent {
  private final DaggerVerifyAccountComponent verifyAccountComponent = this;

  private Provider<VerifyAccountFragment> fragmentProvider;

  private Provider<VerifyAccountRouter> verifyAccountRouterProvider;

  private Provider<VerifyAccountContract.Router> bindRouterProvider;

  /**
   * Looked up again on every inject, and none of its values are stored in this component.
   */
  private final AppComponent appComponent;

  private DaggerVerifyAccountComponent(AppComponent appComponentParam,
      VerifyAccountFragment fragmentParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragmentParam);
  }

  public static VerifyAccountComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Unlike the policies presenter, it takes no Context or UserInfoRepository; the router comes
   * first, and a null from any AppComponent getter throws NullPointerException.
   */
  private VerifyAccountPresenter verifyAccountPresenter() {
    return new VerifyAccountPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final VerifyAccountFragment fragmentParam) {
    // InstanceFactory wraps the given fragment so the router factory can read it as a provider,
    // and it must be set before the next line captures it.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.verifyAccountRouterProvider = VerifyAccountRouter_Factory.create(fragmentProvider);
    // The first get creates the router, and later gets reuse it.
    this.bindRouterProvider = DoubleCheck.provider((Provider) verifyAccountRouterProvider);
  }

  @Override
  public void inject(VerifyAccountFragment fragment) {
    injectVerifyAccountFragment(fragment);
  }

  private VerifyAccountFragment injectVerifyAccountFragment(VerifyAccountFragment instance) {
    // The presenter is set before the listeners and providers, and each getter result is
    // null-checked as it is passed in.
    BaseFragment_MembersInjector.injectPresenter(instance, verifyAccountPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements VerifyAccountComponent.Factory {
    @Override
    public VerifyAccountComponent create(AppComponent appComponent,
        VerifyAccountFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      // Creating the component injects nothing, so the caller still has to call inject.
      return new DaggerVerifyAccountComponent(appComponent, fragment);
    }
  }
}
