/*
 * Contract for the app's replaceable typefaces: each role has a getter for the Typeface and a
 * setter taking a family name, and the body font also has weight variants. The suffix constants
 * name those weights, while isCustomFontsExist, handleCustomFonts and removeCustomFonts act on the
 * whole custom set at once.
 */
package com.brilatix.core.services;

import android.graphics.Typeface;

/**
 * Supplies body, header and title typefaces that can be replaced by family name at runtime.
 * Declared in Java because callers read the fonts both as {@code bodyFont} and
 * {@code getBodyFont()}; a font is null when no custom font is set.
 */
public interface FontsProvider {

    /**
     * Suffixes appended to a family name to pick a weight, for example "-Bold" for the bold
     * variant.
     */
    String REGULAR_SUFFIX = "-Regular";
    String LIGHT_SUFFIX = "-Light";
    String BOLD_SUFFIX = "-Bold";
    String BLACK_SUFFIX = "-Black";

    boolean isCustomFontsExist();

    Typeface getBodyFont();
    void setBodyFontFamily(String fontFamily);

    Typeface getBodyRegularFont();
    void setBodyFontRegularFamily(String fontFamily);

    Typeface getBodyLightFont();
    void setBodyFontLightFamily(String fontFamily);

    Typeface getBodyBoldFont();
    void setBodyFontBoldFamily(String fontFamily);

    Typeface getBodyBlackFont();
    void setBodyFontBlackFamily(String fontFamily);

    Typeface getHeaderFont();
    void setHeaderFontFamily(String fontFamily);

    Typeface getTitleFont();
    void setTitleFontFamily(String fontFamily);

    void handleCustomFonts();
    void removeCustomFonts();
}
