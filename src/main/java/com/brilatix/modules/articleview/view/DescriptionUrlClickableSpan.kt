/*
 * A clickable span that runs the given callback first and then lets the wrapped URLSpan open its
 * link.
 */
package com.brilatix.modules.articleview.view

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class DescriptionUrlClickableSpan(
    private val onClicked: () -> Unit,
    private val span: URLSpan
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClicked()
        span.onClick(widget)
    }
}
