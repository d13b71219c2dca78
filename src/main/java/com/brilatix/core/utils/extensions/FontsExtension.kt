/*
 * Applies a Typeface to text views, AlertDialog parts and a collapsing toolbar, and sets a sized
 * hint. The dialog and view helpers go through applyTypeface, which keeps each view's current
 * style, and a null Typeface changes nothing.
 */
package com.brilatix.core.utils.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.R
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.core.services.FontsProvider

/**
 * Title, message and the three buttons are looked up on the dialog, and any that aren't found are
 * skipped, so this has effect only once the dialog's views exist.
 */
fun Typeface?.applyToDialog(dialog: AlertDialog) {
    if (this != null) {
        dialog.findViewById<TextView>(R.id.alertTitle)
            ?.applyTypeface(this)
        dialog.findViewById<TextView>(android.R.id.message)
            ?.applyTypeface(this)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            ?.applyTypeface(this)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            ?.applyTypeface(this)
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            ?.applyTypeface(this)
    }
}

fun Typeface?.applyToViews(vararg textViews: TextView?) {
    this?.let {
        textViews.forEach { view ->
            view?.applyTypeface(it)
        }
    }
}

/**
 * A null headerFont or titleFont leaves that title state's current typeface unchanged.
 */
fun FontsProvider.applyToCollapsingToolbar(collapsingToolbar: CollapsingToolbarLayout) {
    headerFont?.let { collapsingToolbar.setExpandedTitleTypeface(it) }
    titleFont?.let { collapsingToolbar.setCollapsedTitleTypeface(it) }
}

fun TextView.applyTypeface(typeface: Typeface) {
    setTypeface(typeface, this.typeface.style)
}

fun TextView.setHintSpannableString(hintText: String, @DimenRes textSizeResId: Int) {
    // Need a custom font size to apply to the hint
    val spannableString = SpannableString(hintText)
    // The size is read in pixels and the span covers the whole hint text.
    val scaleSize = AbsoluteSizeSpan(resources.getDimensionPixelSize(textSizeResId))
    spannableString.setSpan(scaleSize, 0, hintText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    hint = spannableString
}
