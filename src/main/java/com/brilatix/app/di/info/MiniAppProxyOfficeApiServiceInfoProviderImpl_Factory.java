/*
 * Creates MiniAppProxyOfficeApiServiceInfoProviderImpl from a Context and three interceptor
 * objects: base URL, auth header and universal header. get() resolves the four providers in
 * declaration order and hands the values to newInstance, which passes them to the constructor
 * unchanged. create mirrors the public constructor, and newInstance lets callers skip providers
 * altogether.
 */
package com.brilatix.app.di.info;

import android.content.Context;

import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory implements Factory<MiniAppProxyOfficeApiServiceInfoProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider;

  // Holds the HqoUniversalHeaderInterceptor provider. The field name drops the prefix, but the
  // type fixes which interceptor is injected.
  private final Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider;

  public MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authHeaderInterceptorProvider = authHeaderInterceptorProvider;
    this.universalHeaderInterceptorProvider = universalHeaderInterceptorProvider;
  }

  @Override
  public MiniAppProxyOfficeApiServiceInfoProviderImpl get() {
    // Each call constructs a new object. The interceptors it receives are whatever the providers
    // return, so whether instances share them depends on the bindings and not on this factory.
    return newInstance(contextProvider.get(), baseUrlInterceptorProvider.get(), authHeaderInterceptorProvider.get(), universalHeaderInterceptorProvider.get());
  }

  public static MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory create(
      Provider<Context> contextProvider, Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthHeaderInterceptor> authHeaderInterceptorProvider,
      Provider<HqoUniversalHeaderInterceptor> universalHeaderInterceptorProvider) {
    return new MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory(contextProvider, baseUrlInterceptorProvider, authHeaderInterceptorProvider, universalHeaderInterceptorProvider);
  }

  // The four parameter types are all different, so passing arguments in the wrong order fails to
  // compile instead of silently swapping interceptors.
  public static MiniAppProxyOfficeApiServiceInfoProviderImpl newInstance(Context context,
      BaseUrlInterceptor baseUrlInterceptor, AuthHeaderInterceptor authHeaderInterceptor,
      HqoUniversalHeaderInterceptor universalHeaderInterceptor) {
    return new MiniAppProxyOfficeApiServiceInfoProviderImpl(context, baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor);
  }
}
