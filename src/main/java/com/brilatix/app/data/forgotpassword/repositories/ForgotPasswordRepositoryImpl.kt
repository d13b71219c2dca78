/*
 * Adapts the domain forgot-password requests to the API. Each call copies the domain entity into a
 * request body, sends it through ForgotPasswordApiService and returns the resulting Completable,
 * which carries no value, only completion or the error.
 */
package com.brilatix.app.data.forgotpassword.repositories

import com.brilatix.app.data.forgotpassword.entities.EmailRequest
import com.brilatix.app.data.forgotpassword.entities.ForgotPasswordRequest
import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.services.ForgotPasswordRepository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Each call runs on the io scheduler and completes on the Android main thread; the server refuses a
 * wrong or outdated code with an error.
 */
class ForgotPasswordRepositoryImpl @Inject constructor(
    private val service: ForgotPasswordApiService
) : ForgotPasswordRepository {

    /**
     * Nothing is sent until the Completable is subscribed, and each new subscription sends the
     * request again.
     */
    override fun requestCode(emailRequest: EmailRequestEntity): Completable =
        service.requestCode(EmailRequest(emailRequest.email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Builds the same body as requestCode; only the endpoint on the service differs.
     */
    override fun resendCode(emailRequest: EmailRequestEntity): Completable =
        service.resendCode(EmailRequest(emailRequest.email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The domain newPassword is sent under the password key; code and email are copied unchanged,
     * nulls included.
     */
    override fun validateCode(forgotPasswordRequest: ForgotPasswordRequestEntity): Completable =
        service.validateCode(
            ForgotPasswordRequest(
                code = forgotPasswordRequest.code,
                email = forgotPasswordRequest.email,
                password = forgotPasswordRequest.newPassword
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
