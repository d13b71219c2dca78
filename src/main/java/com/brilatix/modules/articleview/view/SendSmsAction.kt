/*
 * When invoked, passes the stored number to the SMS launcher, without the "tel:" prefix the dial
 * actions add.
 */
package com.brilatix.modules.articleview.view

internal class SendSmsAction(private val fragment: ArticleViewFragment, private val phone: String) :
        () -> Unit {
    override fun invoke() {
        fragment.launchIntentForSms(phone)
    }
}
