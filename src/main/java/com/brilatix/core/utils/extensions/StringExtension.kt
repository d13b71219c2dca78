/*
 * Helpers for link text: one makes the first case-insensitive match of a phrase clickable with no
 * underline, and the others classify tel:, sms: and mailto: strings and turn bare or PDF links
 * into full URLs.
 */
package com.brilatix.core.utils.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

fun SpannableString.setSpannableText(textPart: String, onClick: () -> Unit) {
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            super.updateDrawState(ds)
        }

        override fun onClick(widget: View) {
            onClick.invoke()
        }
    }
    // Only the first match gets the span, and the search ignores case. If the phrase is absent,
    // nothing is set.
    val startIndex = this.indexOf(string = textPart, ignoreCase = true)
    if (startIndex < 0) return
    this.setSpan(
        clickableSpan,
        startIndex,
        startIndex + textPart.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun String.linkForPdf() =
    when {
        // This check runs before the scheme test, so a bare PDF path gets the viewer prefix but no
        // scheme of its own. The viewer is never added twice.
        takeLast(4) == ".pdf" && !contains("docs.google.com/gview?embedded=true&url=") -> {
            "https://docs.google.com/gview?embedded=true&url=$this"
        }
        !startsWith("http") && !isTelPhoneNumber() && !isSms() && !isMailTo() -> {
            "https://$this"
        }
        else -> {
            this
        }
    }


fun String?.isTelPhoneNumber(): Boolean {
    return !isNullOrBlank() && this.startsWith("tel:", true)
}

fun String?.isSms(): Boolean {
    return !isNullOrBlank() && this.startsWith("sms:", true)
}

fun String?.isMailTo(): Boolean {
    return !isNullOrBlank() && this.startsWith("mailto:", true)
}

fun String?.normalizeBDString() = this?.replace("\\", "") ?: ""
