package com.brilatix.entities.webidentity

import java.io.Serializable

/**
 * A web mini app session; token is handed to the app as its session token.
 */
data class SessionEntity(
        val token: String?
) : Serializable
