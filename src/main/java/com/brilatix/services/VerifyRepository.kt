/*
 * Neither call takes an account, and both return a Completable, so callers learn only completion
 * or an error.
 */
package com.brilatix.services

import io.reactivex.Completable

/**
 * E-mail verification of the signed-in account: resendCode mails a new code, validateCode
 * confirms the account with it.
 */
interface VerifyRepository {
    fun resendCode(): Completable
    fun validateCode(code: Int): Completable
}
