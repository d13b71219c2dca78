package com.brilatix.core.services

import android.graphics.Typeface

/**
 * Supplies body, header and title typefaces that can be replaced by family name at runtime.
 */
interface FontsProvider {
    companion object {
        /**
         * Suffixes appended to a family name to pick a weight, for example "-Bold" for the bold
         * variant.
         */
        const val REGULAR_SUFFIX = "-Regular"
        const val LIGHT_SUFFIX = "-Light"
        const val BOLD_SUFFIX = "-Bold"
        const val BLACK_SUFFIX = "-Black"
    }

    fun isCustomFontsExist(): Boolean

    val bodyFont: Typeface
    fun setBodyFontFamily(fontFamily: String)

    val bodyRegularFont: Typeface
    fun setBodyFontRegularFamily(fontFamily: String)

    val bodyLightFont: Typeface
    fun setBodyFontLightFamily(fontFamily: String)

    val bodyBoldFont: Typeface
    fun setBodyFontBoldFamily(fontFamily: String)

    val bodyBlackFont: Typeface
    fun setBodyFontBlackFamily(fontFamily: String)

    val headerFont: Typeface
    fun setHeaderFontFamily(fontFamily: String)

    val titleFont: Typeface
    fun setTitleFontFamily(fontFamily: String)

    fun handleCustomFonts()
    fun removeCustomFonts()
}
