/*
 * Top-level counterparts of four helpers on Context and RecyclerView, for callers that pass the
 * receiver as the first argument; each returns its extension's result unchanged.
 */
package com.brilatix.utils.extensions

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/*
 * The extension functions of this package in their plain form, f(receiver, arguments), since the
 * code calls them both ways. Each one forwards to the extension of the same name.
 */

fun getCornerDrawable(context: Context, @DimenRes radiusRes: Int, @ColorInt color: Int): GradientDrawable =
    context.getCornerDrawable(radiusRes, color)

fun getRippleDrawable(context: Context, @ColorInt color: Int): RippleDrawable = context.getRippleDrawable(color)

fun hasConnection(context: Context): Boolean = context.hasConnection()

/**
 * Its return type is inferred from the extension, so it follows any change there.
 */
fun addDividerItemDecoration(recyclerView: RecyclerView) = recyclerView.addDividerItemDecoration()
