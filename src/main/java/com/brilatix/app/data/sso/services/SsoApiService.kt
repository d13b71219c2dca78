/*
 * Declares the Retrofit endpoints of the SSO sign-in; both return RxJava Singles, and
 * SsoRepositoryImpl chooses their schedulers.
 */
package com.brilatix.app.data.sso.services

import com.brilatix.app.data.auth.entities.Auth
import com.brilatix.app.data.sso.entities.SsoAuthenticateRequest
import com.brilatix.app.data.sso.entities.SsoDomains

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface SsoApiService {

    /**
     * The sign-in providers set up for an e-mail domain, with the transaction that the later
     * authenticate call completes.
     */
    @GET("api/sso/domains/{domain}")
    fun loadDomains(@Path("domain") domain: String): Single<SsoDomains>

    /**
     * Exchanges the finished SSO transaction for an auth token; the answer has the login's shape.
     */
    @POST("api/sso/authenticate")
    @Headers("Content-Type: application/json")
    fun getAuthenticate(@Body body: SsoAuthenticateRequest): Single<Auth>
}
