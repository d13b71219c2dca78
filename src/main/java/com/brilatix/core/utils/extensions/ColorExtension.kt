/*
 * Extensions on a colour int that apply it as the text colour of several views at once, skipping
 * nulls.
 */
package com.brilatix.core.utils.extensions

import android.content.res.ColorStateList
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Sets this colour as the text colour of every given view; null views are skipped.
 */
fun @receiver:ColorInt Int.setColorToViews(vararg views: TextView?) {
    views.forEach { it?.setTextColor(this) }
}

/**
 * Gives each view this colour as its text colour while unchecked and [checkedColor] while
 * checked, so the colour follows isChecked by itself.
 */
fun @receiver:ColorInt Int.setColorToCheckedTextViews(vararg views: CheckedTextView?, @ColorInt checkedColor: Int) {
    // A state list uses the first row that matches: a checked view gets checkedColor, and the
    // empty row catches every other state with this colour; with the rows swapped, checkedColor
    // would never be used.
    val colors = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(checkedColor, this)
    )
    views.forEach { it?.setTextColor(colors) }
}
