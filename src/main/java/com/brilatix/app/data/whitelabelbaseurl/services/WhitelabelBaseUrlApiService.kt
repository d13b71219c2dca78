/*
 * Declares the fetch of white-label runtime configs as an Rx Single over Retrofit.
 */
package com.brilatix.app.data.whitelabelbaseurl.services

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET

/**
 * Subscribers must consume or close the returned ResponseBody, as OkHttp requires.
 */
interface WhitelabelBaseUrlApiService {

    /**
     * Read from whitelabel_runtime_configs_file. The raw body is returned because each brand's
     * entry is itself a JSON string, which the repository parses.
     */
    @GET("api/whitelabel/runtime-configs")
    fun getWhitelabelBaseUrl(): Single<ResponseBody>
}
