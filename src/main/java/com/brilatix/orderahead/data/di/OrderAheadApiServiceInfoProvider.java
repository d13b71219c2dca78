/*
 * Supplies what building the order-ahead API service takes: the server base URL, a debug flag,
 * OkHttp interceptors to install and untyped adapter objects for Moshi.
 */
package com.brilatix.orderahead.data.di;

import java.util.List;

import okhttp3.Interceptor;

/**
 * What the order-ahead API service is built from. Declared in Java because the module reads the
 * members as properties (baseUrl, isDebug) while the app's implementation overrides getX().
 */
public interface OrderAheadApiServiceInfoProvider {

    String getBaseUrl();

    boolean isDebug();

    List<Interceptor> getInterceptors();

    List<Object> getMoshiAdapters();
}
