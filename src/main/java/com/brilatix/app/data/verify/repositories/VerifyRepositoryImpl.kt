/*
 * Forwards the two verification actions of VerifyRepository to VerifyApiService and adds the
 * scheduling that callers receive.
 */
package com.brilatix.app.data.verify.repositories

import com.brilatix.app.data.verify.entities.VerifyCodeRequest
import com.brilatix.app.data.verify.services.VerifyApiService
import com.brilatix.services.VerifyRepository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Both calls run on the io scheduler and complete on the Android main thread; a wrong code
 * surfaces as an error.
 */
class VerifyRepositoryImpl @Inject constructor(
    private val service: VerifyApiService
) : VerifyRepository {

    /**
     * subscribeOn moves the network call off the subscriber's thread, and observeOn delivers
     * completion or error on the main thread, so subscribers may touch the UI.
     */
    override fun resendCode(): Completable =
        service.resendCode()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The Int is wrapped in VerifyCodeRequest to form the request body; the Completable is cold,
     * so nothing is sent until someone subscribes.
     */
    override fun validateCode(code: Int): Completable =
        service.validateCode(VerifyCodeRequest(code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
