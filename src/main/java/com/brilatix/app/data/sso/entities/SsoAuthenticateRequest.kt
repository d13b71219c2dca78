package com.brilatix.app.data.sso.entities

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Asks for the session token of a finished SSO sign-in: the e-mail and the transaction uuid that
 * loadDomains gave.
 */
data class SsoAuthenticateRequest(
    @Json(name = "email") val email: String,
    @Json(name = "transaction_uuid") val transactionUuid: String
) : Serializable
