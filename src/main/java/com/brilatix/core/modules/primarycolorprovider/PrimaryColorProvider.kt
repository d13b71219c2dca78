/*
 * Single-method contract returning an ARGB colour int, with the preferences and context it reads
 * from passed in as arguments.
 */
package com.brilatix.core.modules.primarycolorprovider

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.ColorInt

/**
 * Resolves the theme's primary colour from the stored theme, with a resource fallback.
 */
interface PrimaryColorProvider {

    @ColorInt
    fun getPrimaryColor(sharedPreferences: SharedPreferences, context: Context): Int
}
