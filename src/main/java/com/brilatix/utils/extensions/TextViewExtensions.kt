/*
 * Turns chosen substrings of a TextView's current text into clickable links. Each variant copies
 * the text into a SpannableStringBuilder, edits and spans it link by link, then installs
 * LinkMovementMethod and sets the result as spannable text. The variants differ only in whether
 * the matched text is kept, loses a prefix, or is replaced. Every span comes from
 * createClickableSpan, which styles the link and routes the click to the given listener.
 */
package com.brilatix.utils.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brilatix.R

/**
 * Each argument is ((prefix, span text), listener), and prefix.length characters are deleted at
 * the start of the match.
 */
fun TextView.makeLinksWithPrefix(vararg links: Pair<Pair<String, String>, View.OnClickListener>) {
    val spannableString = SpannableStringBuilder(this.text).apply {
        links.forEach { link ->
            val prefix = link.first.first
            val span = link.first.second
            // Only the first match is used, searched in text already edited by earlier links. For
            // example, with prefix "@" and span "@Terms" found at 4, the "@" at 4 is removed.
            val spanIndexStart = this.indexOf(span)
            this.delete(spanIndexStart, spanIndexStart+prefix.length)
            this.setSpan(
                createClickableSpan(context, link.second),
                spanIndexStart,
                spanIndexStart+span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableStringBuilder(this.text).apply {
        links.forEach { link ->
            val span = link.first
            val spanIndexStart = this.indexOf(span)
            this.setSpan(
                createClickableSpan(context, link.second),
                spanIndexStart,
                spanIndexStart+span.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}


fun TextView.makeLinksWithDetails(
    viewDetailsText: String,
    vararg links: Pair<String, View.OnClickListener>
) {
    val spannableString = SpannableStringBuilder(this.text).apply {
        links.forEach { link ->
            val span = link.first
            val spanIndexStart = this.indexOf(span)
            // For example, span "terms" in "Read terms" with viewDetailsText "details" sits at 5.
            // The replace gives "Read details", and the link covers indexes 5 to 12.
            this.replace(spanIndexStart, spanIndexStart + span.length, viewDetailsText)

            this.setSpan(
                createClickableSpan(context, link.second),
                spanIndexStart,
                spanIndexStart + viewDetailsText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

private fun createClickableSpan(context: Context, onClickListener: View.OnClickListener) =
    object : ClickableSpan() {
        override fun onClick(view: View) {
            val textView = view as TextView
            val selection = textView.text
            // Moving the selection to 0 clears the highlight that LinkMovementMethod leaves on the
            // tapped span, and invalidate redraws the view.
            Selection.setSelection(selection as Spannable, 0)
            view.invalidate()
            onClickListener.onClick(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super sets the underline and link color, and the color is then replaced with
            // R.color.view_all and the typeface reset to the default.
            super.updateDrawState(ds)
            ds.typeface = Typeface.DEFAULT
            ds.color = ContextCompat.getColor(context, R.color.view_all)
        }
    }
