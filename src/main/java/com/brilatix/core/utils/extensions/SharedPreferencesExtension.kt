/*
 * Reads the theme color and the chosen Language from SharedPreferences.
 */
package com.brilatix.core.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.brilatix.core.entities.localization.Language

/**
 * A missing or empty "themePrimaryColor" yields the defaultRes color. Any other value goes to
 * Color.parseColor, which throws on text it can't parse.
 */
fun SharedPreferences.getPrimaryColor(context: Context, @ColorRes defaultRes: Int): Int =
    with(getString("themePrimaryColor", null)) {
        if (this != null)
            if (this.isNotEmpty()) Color.parseColor(this)
            else ContextCompat.getColor(context, defaultRes)
        else null
    } ?: ContextCompat.getColor(context, defaultRes)

/**
 * The "selected_language" JSON wins, otherwise "system_language" is used, and null comes back when
 * neither is stored.
 */
fun SharedPreferences.getSelectedLanguage(): Language? {
    val language = getString("selected_language", null)?.let {
        Gson().fromJson(it, Language::class.java)
    }

    if (language != null) {
        return language
    } else {
        return getString("system_language", null)?.let {
            Gson().fromJson(it, Language::class.java)
        }
    }
}
