package com.brilatix.core.services

import androidx.annotation.DrawableRes

/**
 * Maps a module (trait) name to the client-specific icon drawn for it.
 */
interface GecinaIconsProvider {

    /**
     * Returns the drawable for the name, or null when the name has no icon of its own.
     */
    @DrawableRes
    fun getIcon(name: String): Int?
}
