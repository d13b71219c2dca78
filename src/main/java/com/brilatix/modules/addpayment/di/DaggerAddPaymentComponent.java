/*
 * Wires the dependencies for one AddPaymentFragment. factory().create takes the app-wide
 * AppComponent and the fragment and builds a component; initialize then chains the fragment into
 * the router factory and caches the router with DoubleCheck. inject creates a new
 * AddPaymentPresenter around that cached router and the app's PaymentsRepository. It then sets the
 * presenter and the shared listeners and providers from AppComponent on the fragment through
 * BaseFragment_MembersInjector.
 */
package com.brilatix.modules.addpayment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.addpayment.contract.AddPaymentContract;
import com.brilatix.modules.addpayment.presenter.AddPaymentPresenter;
import com.brilatix.modules.addpayment.router.AddPaymentRouter;
import com.brilatix.modules.addpayment.router.AddPaymentRouter_Factory;
import com.brilatix.modules.addpayment.view.AddPaymentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

public final class DaggerAddPaymentComponent implements AddPaymentComponent {
  private final DaggerAddPaymentComponent addPaymentComponent = this;

  private final AppComponent appComponent;

  /**
   * InstanceFactory always hands back the one fragment passed to create, and the router is built
   * from it.
   */
  private Provider<AddPaymentFragment> fragmentProvider;

  private Provider<AddPaymentRouter> addPaymentRouterProvider;

  /**
   * The DoubleCheck wrapper makes the first router built the only one this component returns, so
   * every presenter it creates shares that router.
   */
  private Provider<AddPaymentContract.Router> bindRouterProvider;

  private DaggerAddPaymentComponent(final AppComponent appComponent,
      final AddPaymentFragment fragment) {
    this.appComponent = appComponent;

    initialize(appComponent, fragment);
  }

  public static AddPaymentComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A new presenter is built on each call, while the router is the cached one.
   * checkNotNullFromComponent throws if AppComponent returns a null PaymentsRepository.
   */
  private AddPaymentPresenter addPaymentPresenter() {
    return new AddPaymentPresenter(bindRouterProvider.get(), checkNotNullFromComponent(appComponent.paymentsRepository()));
  }

  /**
   * The order matters. fragmentProvider must be assigned before AddPaymentRouter_Factory.create
   * reads it, and the router provider must exist before DoubleCheck wraps it; otherwise null would
   * be captured.
   */
  private void initialize(final AppComponent appComponent, final AddPaymentFragment fragment) {
    this.fragmentProvider = InstanceFactory.create(fragment);
    this.addPaymentRouterProvider = AddPaymentRouter_Factory.create(fragmentProvider);
    // The raw Provider cast lets the concrete AddPaymentRouter provider be exposed under the
    // AddPaymentContract.Router type that the presenter expects.
    this.bindRouterProvider = DoubleCheck.provider((Provider) addPaymentRouterProvider);
  }

  @Override
  public void inject(final AddPaymentFragment fragment) {
    injectAddPaymentFragment(fragment);
  }

  private AddPaymentFragment injectAddPaymentFragment(final AddPaymentFragment instance) {
    // The presenter goes in first. Each later value comes from AppComponent and passes through
    // checkNotNullFromComponent, so a null from any of them throws before the remaining fields are
    // set.
    BaseFragment_MembersInjector.injectPresenter(instance, addPaymentPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements AddPaymentComponent.Factory {
    @Override
    public AddPaymentComponent create(final AppComponent appComponent,
        final AddPaymentFragment fragment) {
      // Both arguments are checked up front, so a null AppComponent or fragment throws here
      // instead of failing later during injection.
      checkNotNull(appComponent);
      checkNotNull(fragment);
      return new DaggerAddPaymentComponent(appComponent, fragment);
    }
  }
}
