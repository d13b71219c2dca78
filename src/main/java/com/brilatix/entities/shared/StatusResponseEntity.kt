/*
 * A status response body holding exactly one outcome, which is never null.
 */
package com.brilatix.entities.shared

import java.io.Serializable

data class StatusResponseEntity(
    val status: ResponseStatusEntity
) : Serializable
