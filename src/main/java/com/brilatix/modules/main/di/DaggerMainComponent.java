/*
 * Wires a MainFragment: the factory checks its arguments, and the constructor keeps the
 * AppComponent and builds a provider chain from the fragment to one cached MainRouter. inject sets
 * the fragment's presenter and seven application services. A new presenter is built on each
 * injection from the cached router plus eleven dependencies read from the AppComponent. The
 * fragment itself receives only the base-fragment fields.
 */
package com.brilatix.modules.main.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.main.contract.MainContract;
import com.brilatix.modules.main.presenter.MainPresenter;
import com.brilatix.modules.main.router.MainRouter;
import com.brilatix.modules.main.router.MainRouter_Factory;
import com.brilatix.modules.main.view.MainFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private final DaggerMainComponent mainComponent = this;

  private Provider<MainFragment> fragmentProvider;

  private Provider<MainRouter> mainRouterProvider;

  private Provider<MainContract.Router> bindRouterProvider;

  /**
   * Read on every injection and every presenter build, with each service requested anew. Whether
   * repeated requests share one instance is up to the AppComponent.
   */
  private final AppComponent appComponent;

  private DaggerMainComponent(AppComponent appComponentParam, MainFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static MainComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MainFragment fragmentParam) {
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.mainRouterProvider = MainRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps one router per component; without it, the MainRouter_Factory provider
    // would build a new router for every presenter. The raw cast stores it under the contract's
    // Router type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) mainRouterProvider);
  }

  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  private MainFragment injectMainFragment(MainFragment instance) {
    // The presenter is built before any field is set, so a failure while resolving one of its
    // dependencies stops injection before any base field is written.
    BaseFragment_MembersInjector.injectPresenter(instance, mainPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private MainPresenter mainPresenter() {
    // Twelve arguments in constructor order: the context, the cached router, then ten more
    // AppComponent services from shared preferences through the icons provider. Each is
    // null-checked, so any null binding aborts construction with NullPointerException.
    return new MainPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.companiesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.walletRepository()), Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider()));
  }

  private static final class Factory implements MainComponent.Factory {
    @Override
    public MainComponent create(AppComponent appComponent, MainFragment fragment) {
      // A null argument fails here, before the constructor stores the AppComponent or touches the
      // fragment.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerMainComponent(appComponent, fragment);
    }
  }
}
