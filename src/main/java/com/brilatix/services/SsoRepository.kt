/*
 * Two-step single sign-on lookups, each a one-shot Single.
 */
package com.brilatix.services

import com.brilatix.entities.auth.AuthEntity
import com.brilatix.entities.sso.SsoDomainsResponseEntity

import io.reactivex.Single

/**
 * Single sign-on: loadDomains tells which providers an e-mail domain signs in with; after the
 * provider has redirected back, getAuthenticate exchanges the e-mail and the transaction uuid
 * from loadDomains for a session token.
 */
interface SsoRepository {
    /**
     * Takes a domain string, while getAuthenticate takes the full e-mail address.
     */
    fun loadDomains(domain: String): Single<SsoDomainsResponseEntity>
    fun getAuthenticate(email: String, transactionUuid: String): Single<AuthEntity>
}
