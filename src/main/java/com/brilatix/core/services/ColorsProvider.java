/*
 * One-method contract supplying an ARGB text colour int for the current build's styling.
 */
package com.brilatix.core.services;

import androidx.annotation.ColorInt;

/**
 * Supplies the text colour of the current build. Declared in Java because callers read it both as
 * {@code defaultTextColor} and {@code getDefaultTextColor()}.
 */
public interface ColorsProvider {

    @ColorInt
    int getDefaultTextColor();
}
