/*
 * The reset steps are Completables, so callers see only success or failure.
 */
package com.brilatix.services

import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity

import io.reactivex.Completable

/**
 * Password reset: a code is mailed to the address (requestCode, or resendCode for another one),
 * then validateCode sets the new password if the code is right.
 */
interface ForgotPasswordRepository {
    /**
     * requestCode and resendCode take the same EmailRequestEntity, so the object from the first
     * request can be sent again.
     */
    fun requestCode(request: EmailRequestEntity): Completable
    fun resendCode(request: EmailRequestEntity): Completable
    fun validateCode(request: ForgotPasswordRequestEntity): Completable
}
