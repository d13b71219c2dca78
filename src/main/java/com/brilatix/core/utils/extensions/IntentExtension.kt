package com.brilatix.core.utils.extensions

import android.content.Intent

/**
 * Lets an intent that a web page asked for start only what a browser could: browsable, with no
 * named component or selector.
 */
fun Intent.asBrowsable(): Intent = apply {
    addCategory(Intent.CATEGORY_BROWSABLE)
    component = null
    selector = null
}
