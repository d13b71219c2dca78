/*
 * The middle layer of a session response, holding an optional session.
 */
package com.brilatix.entities.webidentity

import java.io.Serializable

data class SessionDataEntity(
        val session: SessionEntity?
) : Serializable
