/*
 * Outline provider that clips a view to a rounded rectangle covering its full size.
 */
package com.brilatix.core.ui.components

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline with rounded corners of the given radius in pixels; the area says which corners are
 * rounded.
 */
class CustomViewOutlineProvider(
    private val roundedArea: RoundedArea,
    private val radius: Int
) : ViewOutlineProvider() {

    enum class RoundedArea {
        /**
         * All four corners are rounded.
         */
        DEFAULT
    }

    override fun getOutline(view: View, outline: Outline) {
        when (roundedArea) {
            // Width and height are read on each call, so the rect matches the view's size at that
            // moment; radius 16 on a 200 by 80 view gives a rect from (0,0) to (200,80) with 16 px
            // corners.
            RoundedArea.DEFAULT -> outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
}
