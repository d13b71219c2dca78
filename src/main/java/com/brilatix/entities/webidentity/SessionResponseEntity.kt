/*
 * The outer response object; both the session data and the session inside it may be null.
 */
package com.brilatix.entities.webidentity

import java.io.Serializable

data class SessionResponseEntity(
        val sessionData: SessionDataEntity?
) : Serializable
