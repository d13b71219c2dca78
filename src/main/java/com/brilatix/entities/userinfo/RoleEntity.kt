package com.brilatix.entities.userinfo

import java.io.Serializable

/**
 * A role the user holds (only its name is used, for analytics).
 */
data class RoleEntity(
    val id: Long,
    val uuid: String?,
    val name: String?,
    val displayName: String?,
    val description: String?,
    val global: Boolean?
) : Serializable
