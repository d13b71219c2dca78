/*
 * Carries the server's SSO reply for one e-mail domain and converts it, nested provider lists
 * included, into SsoDomainsResponseEntity.
 */
package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.SsoDomainsResponseEntity
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * The single sign-on setup of an e-mail domain. A domain without SSO has no providers; the lists
 * then map to empty ones.
 */
data class SsoDomains(
    @Json(name = "transaction_uuid") val transactionUuid: String? = null,
    @Json(name = "oidc_providers") val oidcProviders: List<OIDCProvider>? = null,
    @Json(name = "saml_providers") val samlProviders: List<SamlProvider>? = null,
    @Json(name = "sso_required") val ssoRequired: Boolean? = null
) : Serializable {

    fun toDomainEntity() = SsoDomainsResponseEntity(
        transactionUuid = transactionUuid,
        oidcProviders = oidcProviders.orEmpty().map { it.toDomainEntity() },
        samlProviders = samlProviders.orEmpty().map { it.toDomainEntity() },
        ssoRequired = ssoRequired
    )
}
