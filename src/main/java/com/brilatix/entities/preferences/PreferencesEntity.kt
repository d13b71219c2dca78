package com.brilatix.entities.preferences

import java.io.Serializable

/**
 * A notification preference of a building that the user can switch on or off.
 */
data class PreferencesEntity(
    val id: Long,
    val buildingId: Long?,
    val isEnabled: Boolean?,
    val title: String?,
    val description: String?
) : Serializable
