/*
 * Fills a PaymentMethodFragment's fields once the instance already exists, since the platform
 * creates fragments and the component can only inject into them afterwards. injectMembers takes
 * one object from each provider and assigns it straight to the field, so both fields must be
 * visible to this package.
 */
package com.brilatix.miniappsdk.modules.payment.view;

import com.brilatix.core.services.FontsProvider;
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  // Asked for a presenter on every injectMembers call, so injecting twice may replace the first
  // presenter.
  private final Provider<PaymentMethodPresenter> presenterProvider;

  private final Provider<FontsProvider> fontsProvider;

  public PaymentMethodFragment_MembersInjector(Provider<PaymentMethodPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<PaymentMethodPresenter> presenterProvider, Provider<FontsProvider> fontsProvider) {
    return new PaymentMethodFragment_MembersInjector(presenterProvider, fontsProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    // Each get() may make a new object unless its binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
  }

  // The annotation records the field written, as class name plus field name.
  @InjectedFieldSignature("com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment.presenter")
  public static void injectPresenter(PaymentMethodFragment instance,
      PaymentMethodPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment.fontsProvider")
  public static void injectFontsProvider(PaymentMethodFragment instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }
}
