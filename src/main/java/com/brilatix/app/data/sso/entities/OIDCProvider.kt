/*
 * Holds one OIDC provider as read from JSON through Moshi, with every field nullable, and turns it
 * into the domain entity.
 */
package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.OIDCProviderEntity
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * An OpenID Connect provider of an e-mail domain: sign-in starts at issuer and returns to
 * redirect_uri.
 */
data class OIDCProvider(
    @Json(name = "name") val name: String? = null,
    @Json(name = "issuer") val issuer: String? = null,
    @Json(name = "redirect_uri") val redirectUri: String? = null
) : Serializable {

    /**
     * Copies the three values unchanged, nulls included; redirectUri fills the entity's
     * redirect_uri parameter.
     */
    fun toDomainEntity() = OIDCProviderEntity(
        name = name,
        issuer = issuer,
        redirect_uri = redirectUri
    )
}
