package com.brilatix.entities.sso

import java.io.Serializable

/**
 * The single sign-on setup of an e-mail domain. transactionUuid identifies this sign-in attempt
 * and is sent back to fetch the token afterwards; ssoRequired false also allows password sign-in.
 * Both provider lists are empty when the domain has no SSO.
 */
data class SsoDomainsResponseEntity(
    val transactionUuid: String?,
    val oidcProviders: List<OIDCProviderEntity>,
    val samlProviders: List<SamlProviderEntity>,
    val ssoRequired: Boolean?
) : Serializable
