/*
 * OrganizationModule reads all four when it builds the API service: the URL and interceptors set
 * up HTTP, the Moshi adapters feed the JSON converter, and isDebug configures the logging
 * interceptor.
 */
package com.brilatix.zensarix.data.organizations.di;

import java.util.List;

import okhttp3.Interceptor;

/**
 * What the organization API service is built from. Declared in Java because the module reads the
 * members as properties (baseUrl, isDebug) while the app's implementation overrides getX().
 */
public interface OrganizationApiServiceInfoProvider {

    String getBaseUrl();

    boolean isDebug();

    List<Interceptor> getInterceptors();

    List<Object> getMoshiAdapters();
}
