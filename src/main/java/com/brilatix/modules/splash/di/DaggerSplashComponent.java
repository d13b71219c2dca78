/*
 * Wires the splash screen's fragment for injection. A Factory checks that the app-level component
 * and the fragment are non-null, and the constructor builds a router provider around that
 * fragment. inject then fills the fragment's base-class fields with a fresh SplashPresenter plus
 * listeners, color, font and preference providers taken from AppComponent. The router is cached,
 * so every presenter this component makes shares one router, while each inject call builds a new
 * presenter. Each value taken from AppComponent is null-checked where it is used.
 */
package com.brilatix.modules.splash.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.splash.contract.SplashContract;
import com.brilatix.modules.splash.presenter.SplashPresenter;
import com.brilatix.modules.splash.router.SplashRouter;
import com.brilatix.modules.splash.router.SplashRouter_Factory;
import com.brilatix.modules.splash.view.SplashFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private final AppComponent appComponent;

  private final DaggerSplashComponent splashComponent = this;

  private Provider<SplashFragment> fragmentProvider;

  private Provider<SplashRouter> splashRouterProvider;

  private Provider<SplashContract.Router> bindRouterProvider;

  private DaggerSplashComponent(AppComponent appComponent, SplashFragment fragment) {

    this.appComponent = appComponent;
    // initialize must run here so that the router providers exist before inject or splashPresenter
    // call bindRouterProvider.get().
    initialize(appComponent, fragment);

  }

  /**
   * The constructor is private, so instances come only from factory().create(...).
   */
  public static SplashComponent.Factory factory() {
    return new Factory();
  }

  private SplashPresenter splashPresenter() {
    // Twenty dependencies are passed by position in the order of the SplashPresenter constructor.
    // Only the router comes from this component; the rest come from AppComponent, and
    // checkNotNullFromComponent throws if any of them is null.
    return new SplashPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.promotedArticleRepository()), Preconditions.checkNotNullFromComponent(appComponent.walletRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.macRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.rKStorageRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.whitelabelBaseUrlRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizationRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent,
      final SplashFragment fragment) {
    // Wraps the already-built fragment so it can feed the router factory as a Provider.
    this.fragmentProvider = InstanceFactory.create(fragment);
    this.splashRouterProvider = SplashRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router it obtains and returns that same instance on later get
    // calls. The raw Provider cast lets the SplashRouter provider stand in for one of
    // SplashContract.Router.
    this.bindRouterProvider = DoubleCheck.provider((Provider) splashRouterProvider);
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    // The presenter is built fresh at this point, so injecting the same fragment twice gives it a
    // new presenter each time.
    BaseFragment_MembersInjector.injectPresenter(instance, splashPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements SplashComponent.Factory {
    @Override
    public SplashComponent create(AppComponent appComponent,
        SplashFragment fragment) {
      // Both arguments must be non-null; checkNotNull throws on a null before any wiring is done.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSplashComponent(appComponent, fragment);
    }
  }
}
