/*
 * A font family name together with the url it is loaded from.
 */
package com.brilatix.entities.theme

import java.io.Serializable

data class FontEntity(
    val url: String?,
    val fontFamily: String?
) : Serializable
