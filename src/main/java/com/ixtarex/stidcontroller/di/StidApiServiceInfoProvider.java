/*
 * Interface describing how the STid API client is configured; StidApiServiceInfoProviderImpl
 * implements it from shared preferences.
 */
package com.ixtarex.stidcontroller.di;

import java.util.List;

import androidx.annotation.Nullable;

import okhttp3.Interceptor;

/**
 * What the STid API service is built from. Declared in Java because the module reads the members
 * as properties (baseUrl, isDebug, interceptors).
 */
public interface StidApiServiceInfoProvider {

    /** The STid server; null selects the module's default server. */
    @Nullable
    String getBaseUrl();

    boolean isDebug();

    /**
     * An empty list adds no interceptors.
     */
    List<Interceptor> getInterceptors();
}
