/*
 * Implements SsoRepository on top of SsoApiService and converts each network reply into its domain
 * entity. loadDomains yields the transaction uuid that getAuthenticate later sends along with the
 * e-mail.
 */
package com.brilatix.app.data.sso.repositories

import com.brilatix.app.data.sso.entities.SsoAuthenticateRequest
import com.brilatix.app.data.sso.services.SsoApiService
import com.brilatix.entities.auth.AuthEntity
import com.brilatix.entities.sso.SsoDomainsResponseEntity
import com.brilatix.services.SsoRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Both calls run on the io scheduler and deliver on the Android main thread. Storing the token is
 * left to the caller.
 */
class SsoRepositoryImpl @Inject constructor(
    private val service: SsoApiService
) : SsoRepository {

    override fun loadDomains(domain: String): Single<SsoDomainsResponseEntity> =
        service.loadDomains(domain)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }

    /**
     * Packs both arguments into SsoAuthenticateRequest as the JSON body and maps the Auth reply
     * into an AuthEntity.
     */
    override fun getAuthenticate(email: String, transactionUuid: String): Single<AuthEntity> =
        service.getAuthenticate(SsoAuthenticateRequest(email, transactionUuid))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toDomainEntity() }
}
