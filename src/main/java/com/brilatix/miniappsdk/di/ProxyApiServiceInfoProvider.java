/*
 * Read once by MiniAppProxyModule when it first builds its service, so later changes here are not
 * seen.
 */
package com.brilatix.miniappsdk.di;

import java.util.List;

import okhttp3.Interceptor;

/**
 * What a proxy API service is built from. Declared in Java because the modules read the members as
 * properties (baseUrl, isDebug) while the app's implementations override getX().
 */
public interface ProxyApiServiceInfoProvider {

    /**
     * Must end in '/' for Retrofit.
     */
    String getBaseUrl();

    boolean isDebug();

    List<Interceptor> getInterceptors();

    List<Object> getMoshiAdapters();
}
