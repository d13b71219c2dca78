/*
 * Returns the primary color: a saved theme color string if one is set, otherwise the color_primary
 * resource.
 */
package com.brilatix.modules.primarycolorprovider

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import javax.inject.Inject

class PrimaryColorProviderImpl @Inject constructor() : PrimaryColorProvider {

    override fun getPrimaryColor(sharedPreferences: SharedPreferences, context: Context): Int {
        // Missing or empty values fall back to the resource; any other value goes to
        // Color.parseColor, which throws on unparseable text.
        return sharedPreferences.getString("themePrimaryColor", null)
            ?.takeIf { it.isNotEmpty() }
            ?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(context, R.color.color_primary)
    }
}
