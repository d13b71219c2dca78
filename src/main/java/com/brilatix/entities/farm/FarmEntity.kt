package com.brilatix.entities.farm

import java.io.Serializable

/**
 * A selectable server: its base url and a readable description. Stored as JSON (Gson) under the
 * "selected_farm" preference.
 */
data class FarmEntity(
    val url: String?,
    val description: String?
) : Serializable
