/*
 * Turns an integer count of cents into a localized price string.
 */
package com.brilatix.orderahead.utils.extensions

import android.content.Context
import com.brilatix.orderahead.R
import java.util.Currency
import java.util.Locale

private const val CENTS_IN_DOLLAR = 100

fun Int.toLocalePrice(context: Context): String {
    return context.getString(
        R.string.price_format,
        Currency.getInstance(Locale.getDefault()).symbol,
        this / CENTS_IN_DOLLAR.toDouble()
    )
}
