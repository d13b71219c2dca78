/*
 * Wires a PaymentsFragment with its presenter and base-fragment dependencies, taking most objects
 * from an AppComponent. factory() returns a Factory whose create() null-checks both arguments and
 * builds the component. The component's constructor runs initialize() to chain the fragment into a
 * cached router provider. inject() then fills the fragment's fields. Each time it does, it builds
 * a new PaymentsPresenter from the shared router and values fetched from the AppComponent.
 */
package com.brilatix.modules.payment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.payment.contract.PaymentsContract;
import com.brilatix.modules.payment.presenter.PaymentsPresenter;
import com.brilatix.modules.payment.router.PaymentsRouter;
import com.brilatix.modules.payment.router.PaymentsRouter_Factory;
import com.brilatix.modules.payment.view.PaymentsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPaymentsComponent implements PaymentsComponent {
  private final DaggerPaymentsComponent paymentsComponent = this;

  private Provider<PaymentsFragment> fragmentProvider;

  private Provider<PaymentsRouter> paymentsRouterProvider;

  private Provider<PaymentsContract.Router> bindRouterProvider;

  // Kept for later use, because paymentsPresenter() and injectPaymentsFragment() call its
  // accessors again on every injection.
  private final AppComponent appComponent;

  private DaggerPaymentsComponent(AppComponent appComponentParam,
      PaymentsFragment fragmentParam) {
    this.appComponent = appComponentParam;

    // The provider fields are null until initialize() runs, and paymentsPresenter() reads
    // bindRouterProvider, so this must run before any inject() call.
    initialize(appComponentParam, fragmentParam);
  }

  public static PaymentsComponent.Factory factory() {
    return new Factory();
  }

  private PaymentsPresenter paymentsPresenter() {
    // checkNotNullFromComponent throws if an AppComponent accessor returns null. A missing
    // dependency therefore fails here at injection rather than later inside the presenter. Each
    // call creates a new presenter, but the router comes from the cached provider.
    return new PaymentsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PaymentsFragment fragmentParam) {
    // Wraps the fragment given to create() so the router factory can read it as a Provider; it
    // returns that same fragment each time.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.paymentsRouterProvider = PaymentsRouter_Factory.create(fragmentProvider);
    // DoubleCheck builds the router once and then returns the cached one, so every presenter from
    // this component shares one PaymentsRouter. The raw cast lets the PaymentsRouter provider
    // serve as a Provider<PaymentsContract.Router>.
    this.bindRouterProvider = DoubleCheck.provider((Provider) paymentsRouterProvider);
  }

  @Override
  public void inject(PaymentsFragment paymentsFragment) {
    injectPaymentsFragment(paymentsFragment);
  }

  private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
    // Builds a fresh presenter for this fragment. The remaining setters each take a separate
    // AppComponent value, with SharedPreferences fetched again rather than reused from the
    // presenter's call.
    BaseFragment_MembersInjector.injectPresenter(instance, paymentsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements PaymentsComponent.Factory {
    @Override
    public PaymentsComponent create(AppComponent appComponent,
        PaymentsFragment fragment) {
      // Rejecting nulls here keeps a null fragment from being wrapped by InstanceFactory and
      // reaching the router.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPaymentsComponent(appComponent, fragment);
    }
  }
}
