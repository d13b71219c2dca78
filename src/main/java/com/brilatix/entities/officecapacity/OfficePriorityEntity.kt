package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * A named choice with an id: a request priority, or an approval status (the same shape).
 */
data class OfficePriorityEntity(
    val id: Int?,
    val name: String?,
    val description: String?
) : Serializable
