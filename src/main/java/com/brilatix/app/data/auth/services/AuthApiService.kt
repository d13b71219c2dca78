/*
 * Declares the Retrofit calls of the sign-in flow: login, e-mail validation, registration, logout
 * and two building lookups. Each returns an RxJava type that sends its request on subscription.
 */
package com.brilatix.app.data.auth.services

import com.brilatix.app.data.auth.entities.Auth
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.entities.SignupBuilding
import com.brilatix.app.data.auth.entities.ValidateEmail
import com.brilatix.app.data.signup.entities.SignUpAuth
import com.brilatix.app.data.signup.entities.SignUpRequest
import com.brilatix.app.data.signup.entities.SignUpResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApiService {

    /**
     * A non-2xx reply fails this Single with an HttpException, unlike validateEmail below, whose
     * Response wrapper emits for any status.
     */
    @POST("api/auth/login")
    @Headers("Content-Type: application/json")
    fun auth(@Body authRequest: AuthRequest): Single<Auth>

    /**
     * The raw Response is returned so the caller can tell a known e-mail from an unknown one by the
     * status code and still read the error body.
     */
    @POST("api/auth/validate-email")
    @Headers("Content-Type: application/json")
    fun validateEmail(@Body validateEmail: ValidateEmail): Single<Response<SignUpResponse>>

    /**
     * The reply is parsed as SignUpAuth rather than Auth, so registration and login results have
     * separate shapes.
     */
    @POST("api/auth/register")
    @Headers("Content-Type: application/json")
    fun register(@Body signUpRequest: SignUpRequest): Single<SignUpAuth>

    /**
     * This service has no auth header interceptor, so the caller passes the Authorization header.
     */
    @POST("api/auth/logout")
    fun logout(@HeaderMap headers: Map<String, String>): Completable

    /**
     * The e-mail is sent as a query parameter, URL-encoded by Retrofit, so it appears in the
     * request URL rather than in a body.
     */
    @GET("api/auth/buildings")
    fun getBuildingsByEmail(@Query("email") email: String): Single<List<SignupBuilding>>

    /**
     * With neither path nor query values, the request is the bare path plus whatever the client's
     * interceptors attach.
     */
    @GET("api/auth/guest-buildings")
    fun getGuestBuildings(): Single<List<SignupBuilding>>
}
