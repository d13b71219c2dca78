/*
 * When invoked, asks the article fragment to dial the stored number with "tel:" prepended.
 */
package com.brilatix.modules.articleview.view

internal class DialPhoneAction(private val fragment: ArticleViewFragment, private val phone: String) :
        () -> Unit {
    override fun invoke() {
        fragment.launchIntentForPhone("tel:" + phone)
    }
}
