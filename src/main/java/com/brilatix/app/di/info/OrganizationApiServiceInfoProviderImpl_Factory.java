/*
 * Builds OrganizationApiServiceInfoProviderImpl from a context and three interceptors. The
 * component calls create() with four providers. Each get() resolves them in the order context,
 * base URL, auth header, universal header, and passes the results to newInstance, which calls the
 * constructor directly. newInstance is public and static, so the same construction works when the
 * instances are already in hand.
 */
package com.brilatix.app.di.info;

import android.content.Context;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OrganizationApiServiceInfoProviderImpl.
 * Each get() builds a new instance from the current provider values; scoping, if any, is
 * done by the component.
 */
public final class OrganizationApiServiceInfoProviderImpl_Factory implements Factory<OrganizationApiServiceInfoProviderImpl> {
  /**
   * Held as providers, not instances, so nothing is obtained until get() runs, and each call asks
   * every provider again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public OrganizationApiServiceInfoProviderImpl_Factory(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
  }

  @Override
  public OrganizationApiServiceInfoProviderImpl get() {
    // If the interceptor bindings are unscoped, every provider built here carries its own
    // interceptor instances.
    return newInstance(contextProvider.get(), baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get());
  }

  public static OrganizationApiServiceInfoProviderImpl_Factory create(Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider, Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider, Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider) {
    return new OrganizationApiServiceInfoProviderImpl_Factory(contextProvider, baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider);
  }

  /**
   * The argument order matches the constructor. The two header interceptors have different types,
   * so swapping them would not compile.
   */
  public static OrganizationApiServiceInfoProviderImpl newInstance(Context context, BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor, HqoUniversalHeaderInterceptor universalHeaderInterceptor) {
    return new OrganizationApiServiceInfoProviderImpl(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor);
  }
}
