/*
 * Creates OpenSourceLicensesRepositoryImpl from a Context, either read from contextProvider on
 * each get() or passed straight to newInstance.
 */
package com.brilatix.app.data.opensourcelicenses.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OpenSourceLicensesRepositoryImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class OpenSourceLicensesRepositoryImpl_Factory implements Factory<OpenSourceLicensesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public OpenSourceLicensesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenSourceLicensesRepositoryImpl get() {
    // With the @Singleton binding in OpenSourceLicensesModule, the component keeps what this
    // returns, so later requests reuse one repository.
    return newInstance(contextProvider.get());
  }

  public static OpenSourceLicensesRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new OpenSourceLicensesRepositoryImpl_Factory(contextProvider);
  }

  public static OpenSourceLicensesRepositoryImpl newInstance(Context context) {
    return new OpenSourceLicensesRepositoryImpl(context);
  }
}
