/*
 * Retrofit declarations for the two verification requests; each returns a Completable, so callers
 * learn only success or failure and receive no response body.
 */
package com.brilatix.app.data.verify.services

import com.brilatix.app.data.verify.entities.VerifyCodeRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Confirms the e-mail address of the signed-in user; the user is taken from the auth header.
 */
interface VerifyApiService {

    @POST("api/users/current/verification-code")
    fun resendCode(): Completable

    /**
     * An explicit JSON content type goes with the serialised VerifyCodeRequest body.
     */
    @POST("api/users/current/verify")
    @Headers("Content-Type: application/json")
    fun validateCode(@Body body: VerifyCodeRequest): Completable
}
