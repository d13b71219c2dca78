/*
 * Assembles the dependency graph for the home fragment. The nested Factory rejects a null app
 * component or fragment, the constructor stores the app component and wires the router providers,
 * and inject then fills the fragment's fields. A new presenter is built for each injection from
 * the app component's bindings plus one router shared by this component instance. Each binding
 * taken from the app component is null-checked at use, so a missing one fails during injection
 * rather than later inside the fragment.
 */
package com.brilatix.modules.home.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.home.contract.HomeContract;
import com.brilatix.modules.home.presenter.HomePresenter;
import com.brilatix.modules.home.router.HomeRouter;
import com.brilatix.modules.home.router.HomeRouter_Factory;
import com.brilatix.modules.home.view.HomeFragment;
import com.brilatix.modules.home.view.HomeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private final AppComponent appComponent;

  private final DaggerHomeComponent homeComponent = this;

  private Provider<HomeFragment> fragmentProvider;

  private Provider<HomeRouter> homeRouterProvider;

  /**
   * Holds the DoubleCheck-wrapped router, so the first get builds one router and every later get
   * from this component returns that same instance.
   */
  private Provider<HomeContract.Router> bindRouterProvider;

  private DaggerHomeComponent(AppComponent appComponentParam, HomeFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static HomeComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final HomeFragment fragmentParam) {
    // InstanceFactory hands back the one fragment passed to create on every get, so the router is
    // always bound to the fragment this component was built for.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.homeRouterProvider = HomeRouter_Factory.create(fragmentProvider);
    // The raw Provider cast lets the provider of the concrete HomeRouter serve as a provider of
    // the HomeContract.Router interface; DoubleCheck builds it lazily, once per component.
    this.bindRouterProvider = DoubleCheck.provider((Provider) homeRouterProvider);
  }

  @Override
  public void inject(HomeFragment fragment) {
    // The fields go into the fragment passed here, which may differ from the one given to create;
    // the router still wraps the creation-time fragment.
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // homePresenter is called on every injection, so injecting twice yields two presenters that
    // share the one router.
    BaseFragment_MembersInjector.injectPresenter(instance, homePresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    // After the base-fragment fields, one home-specific icons provider is set on the fragment.
    HomeFragment_MembersInjector.injectGecinaIconsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.gecinaIconsProvider()));
    return instance;
  }

  private HomePresenter homePresenter() {
    // Every argument except the router comes from the app component, and checkNotNullFromComponent
    // throws if any of them returns null. The order matches HomePresenter_Factory.newInstance, so
    // a change to the presenter constructor must be mirrored in both places.
    return new HomePresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.promotedArticleRepository()), Preconditions.checkNotNullFromComponent(appComponent.traitsRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.themeRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.macManager()), Preconditions.checkNotNullFromComponent(appComponent.macRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.mobileAccessRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()));
  }

  private static final class Factory implements HomeComponent.Factory {
    @Override
    public HomeComponent create(AppComponent appComponentParam, HomeFragment fragmentParam) {
      // Both arguments are rejected here if null, before any wiring, so initialize and
      // InstanceFactory can rely on them being present.
      Preconditions.checkNotNull(appComponentParam);
      Preconditions.checkNotNull(fragmentParam);
      return new DaggerHomeComponent(appComponentParam, fragmentParam);
    }
  }
}
