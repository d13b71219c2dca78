/*
 * When invoked, does exactly what DialPhoneAction does: it dials the stored number with "tel:"
 * prepended.
 */
package com.brilatix.modules.articleview.view

internal class DialPhoneOtherAction(private val fragment: ArticleViewFragment, private val phone: String) :
        () -> Unit {
    override fun invoke() {
        fragment.launchIntentForPhone("tel:" + phone)
    }
}
