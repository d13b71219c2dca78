/*
 * When invoked, passes the stored address unchanged to the fragment's email launcher.
 */
package com.brilatix.modules.articleview.view

internal class SendEmailAction(private val fragment: ArticleViewFragment, private val email: String) :
        () -> Unit {
    override fun invoke() {
        fragment.launchIntentForEmail(email)
    }
}
