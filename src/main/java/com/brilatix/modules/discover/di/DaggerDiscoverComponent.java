/*
 * Wires a DiscoverFragment with its presenter and app-wide services. factory().create(...) checks
 * the AppComponent and the fragment, then initialize builds a cached router tied to that fragment.
 * Each inject call creates a new DiscoverPresenter from that router and from four dependencies
 * taken from the AppComponent. It then sets the fragment's base fields from the AppComponent.
 */
package com.brilatix.modules.discover.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.discover.contract.DiscoverContract;
import com.brilatix.modules.discover.presenter.DiscoverPresenter;
import com.brilatix.modules.discover.router.DiscoverRouter;
import com.brilatix.modules.discover.router.DiscoverRouter_Factory;
import com.brilatix.modules.discover.view.DiscoverFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDiscoverComponent implements DiscoverComponent {
  private final AppComponent appComponent;

  private final DaggerDiscoverComponent discoverComponent = this;

  private Provider<DiscoverFragment> fragmentProvider;

  private Provider<DiscoverContract.Router> bindRouterProvider;

  private Provider<DiscoverRouter> discoverRouterProvider;

  private DaggerDiscoverComponent(AppComponent appComponentParam, DiscoverFragment fragmentParam) {
    this.appComponent = appComponentParam;
    // bindRouterProvider is set only inside initialize, so initialize must run in the constructor
    // before any inject call reads it.
    initialize(appComponentParam, fragmentParam);
  }

  public static DiscoverComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam,
      final DiscoverFragment fragmentParam) {
    // Wraps the fragment as a Provider so DiscoverRouter_Factory can read it. On its own, that
    // router factory would build a new router on every get().
    this.fragmentProvider = (Provider) InstanceFactory.create(fragmentParam);
    Provider<DiscoverRouter> provider = DiscoverRouter_Factory.create(fragmentProvider);
    this.discoverRouterProvider = provider;
    // DoubleCheck keeps the first router it returns, so all presenters this component creates
    // share one router. The raw cast lets it serve the DiscoverContract.Router binding.
    this.bindRouterProvider = DoubleCheck.provider((Provider) provider);
  }

  @Override
  public void inject(DiscoverFragment fragment) {
    injectDiscoverFragment(fragment);
  }

  private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
    // The presenter goes in first, then the base fields. Each app value passes through
    // checkNotNullFromComponent, which throws a NullPointerException if the AppComponent returns
    // null, instead of letting a null reach the fragment.
    BaseFragment_MembersInjector.injectPresenter(instance, discoverPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private DiscoverPresenter discoverPresenter() {
    // The argument order follows the DiscoverPresenter constructor: router, home-screen content,
    // public buildings, track repository, localized strings. The app lookups are made again on
    // each call.
    return new DiscoverPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.homeScreenContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  private static final class Factory implements DiscoverComponent.Factory {
    @Override
    public DiscoverComponent create(AppComponent appComponent, DiscoverFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerDiscoverComponent(appComponent, fragment);
    }
  }
}
