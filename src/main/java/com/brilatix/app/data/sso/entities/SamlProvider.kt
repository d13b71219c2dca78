/*
 * Holds one SAML provider as read from JSON, each field nullable with a null default, and converts
 * it to the domain entity for the layers above.
 */
package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.SamlProviderEntity
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * A SAML provider of an e-mail domain: sign-in starts at single_signon_service and returns to
 * callback_uri.
 */
data class SamlProvider(
    @Json(name = "name") val name: String? = null,
    @Json(name = "single_signon_service") val singleSignonService: String? = null,
    @Json(name = "callback_uri") val callbackUri: String? = null
) : Serializable {

    /**
     * Copies the fields one for one; a missing value stays null in the entity.
     */
    fun toDomainEntity() = SamlProviderEntity(
        name = name,
        singleSignonService = singleSignonService,
        callbackUri = callbackUri
    )
}
