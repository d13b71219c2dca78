/*
 * Wires a PaymentWebViewFragment from an AppComponent. factory() returns a Factory whose create
 * null-checks its arguments and keeps the AppComponent. inject builds a fresh
 * PaymentWebViewPresenter and writes it into the fragment via BaseFragment_MembersInjector, along
 * with the listeners and the color, font and preference providers. Each dependency is looked up on
 * the AppComponent at injection time, not at construction.
 */
package com.brilatix.modules.webview.payment.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter;
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPaymentWebViewComponent implements PaymentWebViewComponent {
  private final DaggerPaymentWebViewComponent paymentWebViewComponent = this;

  // The parent component is queried on every inject; nothing obtained from it is cached.
  private final AppComponent appComponent;

  private DaggerPaymentWebViewComponent(AppComponent appComponentParam,
      PaymentWebViewFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static PaymentWebViewComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new presenter per call; checkNotNullFromComponent throws NullPointerException if the
  // parent returns null. Arguments follow the payment presenter's constructor order, with the
  // payments repository second and shared preferences last.
  private PaymentWebViewPresenter paymentWebViewPresenter() {
    return new PaymentWebViewPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.paymentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  @Override
  public void inject(PaymentWebViewFragment fragment) {
    injectPaymentWebViewFragment(fragment);
  }

  // Sets the presenter first, then the base fragment's listeners and providers. A null getter
  // result throws midway, leaving the earlier fields already set. Returns the given instance.
  private PaymentWebViewFragment injectPaymentWebViewFragment(PaymentWebViewFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, paymentWebViewPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements PaymentWebViewComponent.Factory {
    @Override
    public PaymentWebViewComponent create(AppComponent appComponent,
        PaymentWebViewFragment fragment) {
      // Null arguments fail here with NullPointerException before any component exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPaymentWebViewComponent(appComponent, fragment);
    }
  }
}
