/*
 * Builds PaymentsRepositoryImpl for Dagger from three providers: the payments API service, the
 * payment DAO and the user info DAO. get() reads all three and passes them to newInstance, which
 * calls the constructor directly. PaymentsModule binds this implementation as PaymentsRepository
 * with @Singleton, so the component builds it once.
 */
package com.brilatix.app.data.payments.repositories;

import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.services.PaymentsApiService;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentsRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  private final Provider<PaymentsApiService> serviceProvider;

  private final Provider<PaymentDao> paymentDbProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public PaymentsRepositoryImpl_Factory(Provider<PaymentsApiService> serviceProvider, Provider<PaymentDao> paymentDbProvider, Provider<UserInfoDao> userInfoDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.paymentDbProvider = paymentDbProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // Reads the providers in constructor order (service, payment DAO, user info DAO) each time
    // get() runs.
    return newInstance(serviceProvider.get(), paymentDbProvider.get(), userInfoDaoProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(Provider<PaymentsApiService> serviceProvider, Provider<PaymentDao> paymentDbProvider, Provider<UserInfoDao> userInfoDaoProvider) {
    return new PaymentsRepositoryImpl_Factory(serviceProvider, paymentDbProvider, userInfoDaoProvider);
  }

  /**
   * Lets the component construct the repository from instances it already holds.
   */
  public static PaymentsRepositoryImpl newInstance(PaymentsApiService service, PaymentDao paymentDb, UserInfoDao userInfoDao) {
    return new PaymentsRepositoryImpl(service, paymentDb, userInfoDao);
  }
}
