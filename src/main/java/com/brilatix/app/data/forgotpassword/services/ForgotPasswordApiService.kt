package com.brilatix.app.data.forgotpassword.services

import com.brilatix.app.data.forgotpassword.entities.EmailRequest
import com.brilatix.app.data.forgotpassword.entities.ForgotPasswordRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Called signed out, so no auth header is sent.
 */
interface ForgotPasswordApiService {

    /**
     * Sends a reset code to the e-mail address.
     */
    @POST("api/auth/password-reset/code")
    @Headers("Content-Type: application/json")
    fun requestCode(@Body body: EmailRequest): Completable

    /**
     * Sends a new reset code to the e-mail address; an earlier code no longer works.
     */
    @POST("api/auth/password-reset/code/resend")
    @Headers("Content-Type: application/json")
    fun resendCode(@Body body: EmailRequest): Completable

    /**
     * Sets the new password when the code matches the one last sent to the e-mail address.
     */
    @POST("api/auth/password-reset")
    @Headers("Content-Type: application/json")
    fun validateCode(@Body body: ForgotPasswordRequest): Completable
}
