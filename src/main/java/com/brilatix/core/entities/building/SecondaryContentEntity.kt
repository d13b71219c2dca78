/*
 * Serializable record for secondary content: only uuid is required, and the other fields are
 * nullable.
 */
package com.brilatix.core.entities.building

import java.io.Serializable

data class SecondaryContentEntity(
        val uuid: String,
        val name: String?,
        val imageUrl: String?,
        val publicBuildingId: Long?
) : Serializable
