/*
 * Supplies the mobile access module's base URL, debug flag, extra OkHttp interceptors and Moshi
 * adapters.
 */
package com.brilatix.mobileaccess.data.mobileaccess.di;

import java.util.List;

import okhttp3.Interceptor;

/**
 * What the mobile access API service is built from. Declared in Java because the module reads the
 * members as properties (baseUrl, isDebug) while the app's implementation overrides getX().
 */
public interface MobileAccessApiServiceInfoProvider {

    /**
     * Must end in '/' if used as a Retrofit base URL.
     */
    String getBaseUrl();

    boolean isDebug();

    List<Interceptor> getInterceptors();

    List<Object> getMoshiAdapters();
}
