/*
 * Supplies PaymentDao to Dagger by reading the database from its provider on each get() and
 * passing it to PaymentsModule.provideDao. The static provideDao lets the component call the
 * module directly with a database it already holds.
 */
package com.brilatix.app.data.payments.di;

import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentsModule.provideDao.
 * Nothing is cached here; the component wraps it when the binding is scoped, and a null
 * result from the module fails fast.
 */
public final class PaymentsModule_Companion_ProvideDaoFactory implements Factory<PaymentDao> {
  private final Provider<PaymentDatabase> dataBaseProvider;

  public PaymentsModule_Companion_ProvideDaoFactory(Provider<PaymentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PaymentDao get() {
    // The database comes through its own provider, so that binding's scoping decides whether a
    // database is reused or built.
    return provideDao(dataBaseProvider.get());
  }

  public static PaymentsModule_Companion_ProvideDaoFactory create(Provider<PaymentDatabase> dataBaseProvider) {
    return new PaymentsModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static PaymentDao provideDao(PaymentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.provideDao(dataBase));
  }
}
