package com.brilatix.entities.sso

import java.io.Serializable

/**
 * An OpenID Connect provider of an e-mail domain: sign-in starts at issuer and returns to
 * redirect_uri.
 */
data class OIDCProviderEntity(
    val name: String?,
    val issuer: String?,
    val redirect_uri: String?
) : Serializable
