/*
 * Builds the object graph for one MicroFrontendFragment. The nested Factory rejects null arguments
 * and constructs the component, which keeps the AppComponent and wires a fragment provider into a
 * memoized router provider. Each inject call creates a MicroFrontendPresenter from that router
 * plus AppComponent services, then writes it, along with listeners, shared preferences and style
 * providers from AppComponent, into the fragment through BaseFragment_MembersInjector. The
 * fragment and router are fixed per component instance, but a new presenter is made on every
 * inject.
 */
package com.brilatix.modules.microfrontend.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.microfrontend.contract.MicroFrontendContract;
import com.brilatix.modules.microfrontend.presenter.MicroFrontendPresenter;
import com.brilatix.modules.microfrontend.router.MicroFrontendRouter;
import com.brilatix.modules.microfrontend.router.MicroFrontendRouter_Factory;
import com.brilatix.modules.microfrontend.view.MicroFrontendFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMicroFrontendComponent implements MicroFrontendComponent {
  /**
   * Always yields the fragment passed at creation; the router factory reads the fragment from
   * here.
   */
  private Provider<MicroFrontendFragment> fragmentProvider;

  private Provider<MicroFrontendRouter> microFrontendRouterProvider;

  /**
   * Memoized by DoubleCheck, so every presenter this component builds shares one router instance.
   */
  private Provider<MicroFrontendContract.Router> bindRouterProvider;

  private final DaggerMicroFrontendComponent microFrontendComponent = this;

  /**
   * Source of application-wide services; each accessor result is null-checked at the point of use.
   */
  private final AppComponent appComponent;

  private DaggerMicroFrontendComponent(AppComponent appComponentParam,
      MicroFrontendFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static MicroFrontendComponent.Factory factory() {
    return new DaggerMicroFrontendComponent.Factory();
  }

  /**
   * Not cached: each call constructs a fresh presenter, and a null from any AppComponent accessor
   * makes checkNotNullFromComponent throw NullPointerException before construction.
   */
  private MicroFrontendPresenter microFrontendPresenter() {
    return new MicroFrontendPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MicroFrontendFragment fragmentParam) {
    // Must be set before the router factory is created, because create captures this field's
    // current value; a null here would fail only when the router is first requested.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.microFrontendRouterProvider = MicroFrontendRouter_Factory.create(fragmentProvider);
    // The raw cast lets the concrete router provider stand in for the contract's Router type;
    // DoubleCheck builds the router on the first get and returns that same instance afterwards.
    this.bindRouterProvider = DoubleCheck.provider((Provider) microFrontendRouterProvider);
  }

  @Override
  public void inject(MicroFrontendFragment fragment) {
    injectMicroFrontendFragment(fragment);
  }

  private MicroFrontendFragment injectMicroFrontendFragment(MicroFrontendFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, microFrontendPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements MicroFrontendComponent.Factory {
    @Override
    public MicroFrontendComponent create(AppComponent appComponent, MicroFrontendFragment fragment) {
      // Null arguments throw NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerMicroFrontendComponent(appComponent, fragment);
    }
  }
}
