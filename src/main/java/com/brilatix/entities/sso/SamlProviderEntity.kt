package com.brilatix.entities.sso

import java.io.Serializable

/**
 * A SAML provider of an e-mail domain: sign-in starts at singleSignonService and returns to
 * callbackUri.
 */
data class SamlProviderEntity(
    val name: String?,
    val singleSignonService: String?,
    val callbackUri: String?
) : Serializable
