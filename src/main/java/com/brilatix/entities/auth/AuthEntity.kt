package com.brilatix.entities.auth

import java.io.Serializable

/**
 * Result of a sign-in (password or SSO): the session token, null when none was issued.
 */
data class AuthEntity(
    val token: String?
) : Serializable
