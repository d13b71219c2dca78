/*
 * Serializable shuttle record with a required numeric id and nullable name and building id.
 */
package com.brilatix.core.entities.building

import java.io.Serializable

data class ShuttleJsonEntity(
        val id: Long,
        val name: String?,
        val publicBuildingId: Long?
) : Serializable
