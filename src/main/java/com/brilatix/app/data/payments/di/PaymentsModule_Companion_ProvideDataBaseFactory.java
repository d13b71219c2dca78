/*
 * Supplies PaymentDatabase to Dagger by reading the Context from its provider on each get() and
 * passing it to PaymentsModule.provideDataBase, which returns
 * PaymentDatabase.getInstance(context). The static method lets the component call the module with
 * a context it already holds.
 */
package com.brilatix.app.data.payments.di;

import android.content.Context;
import com.brilatix.app.data.payments.database.PaymentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentsModule.provideDataBase.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class PaymentsModule_Companion_ProvideDataBaseFactory implements Factory<PaymentDatabase> {
  private final Provider<Context> contextProvider;

  public PaymentsModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentDatabase get() {
    // Calls the module again on every get(). Reuse across calls comes from the component's
    // scoping, not from this class.
    return provideDataBase(contextProvider.get());
  }

  public static PaymentsModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new PaymentsModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static PaymentDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.provideDataBase(context));
  }
}
