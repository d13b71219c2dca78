/*
 * Assembles the objects for a SpotlightFragment. A Factory checks its two arguments for null and
 * builds the component, whose constructor wires a provider chain from the fragment to a router.
 * inject() then creates a fresh SpotlightPresenter from the cached router and four objects taken
 * from AppComponent. It stores that presenter, along with seven other AppComponent services, into
 * the fragment's base-class members. Each AppComponent value is checked for null as it is fetched,
 * so a missing service fails during injection.
 */
package com.brilatix.modules.spotlight.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.spotlight.contract.SpotlightContract;
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter;
import com.brilatix.modules.spotlight.router.SpotlightRouter;
import com.brilatix.modules.spotlight.router.SpotlightRouter_Factory;
import com.brilatix.modules.spotlight.view.SpotlightFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpotlightComponent implements SpotlightComponent {
  private final DaggerSpotlightComponent spotlightComponent = this;

  private Provider<SpotlightFragment> fragmentProvider;

  private Provider<SpotlightRouter> spotlightRouterProvider;

  private Provider<SpotlightContract.Router> bindRouterProvider;

  /**
   * Kept so each injection can fetch services from it on demand; none of those services is cached
   * in this class.
   */
  private final AppComponent appComponent;

  private DaggerSpotlightComponent(AppComponent appComponentParam,
      SpotlightFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // initialize has to run here so the providers exist before any inject call reads
    // bindRouterProvider.
    initialize(appComponentParam, fragmentParam);

  }

  public static SpotlightComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new presenter on every call. Only the router is shared across calls, because
   * bindRouterProvider keeps its first instance.
   */
  private SpotlightPresenter spotlightPresenter() {
    return new SpotlightPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SpotlightFragment fragmentParam) {
    // Wraps the one fragment passed to the factory, so every router built from this chain targets
    // that same fragment.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.spotlightRouterProvider = SpotlightRouter_Factory.create(fragmentProvider);
    // DoubleCheck memoizes: the first get() builds the SpotlightRouter and later calls return that
    // same instance, so repeated inject calls on this component share one router. The raw cast
    // only widens the type to the Router interface.
    this.bindRouterProvider = DoubleCheck.provider((Provider) spotlightRouterProvider);
  }

  @Override
  public void inject(SpotlightFragment fragment) {
    injectSpotlightFragment(fragment);
  }

  private SpotlightFragment injectSpotlightFragment(SpotlightFragment instance) {
    // The presenter is set first and the other members follow in a fixed order. A null from any
    // AppComponent method throws during argument evaluation, before that member and the ones after
    // it are set.
    BaseFragment_MembersInjector.injectPresenter(instance, spotlightPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements SpotlightComponent.Factory {
    @Override
    public SpotlightComponent create(AppComponent appComponent, SpotlightFragment fragment) {
      // Both arguments are required; a null throws here rather than surfacing later during
      // injection.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerSpotlightComponent(appComponent, fragment);
    }
  }
}
