/*
 * Serializable holder for a single permission string, with no conversion logic.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

data class PermissionEntity(
    val permission: String
) : Serializable
