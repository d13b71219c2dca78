/*
 * When invoked, converts the stored link with linkForPdf and passes it to the presenter's
 * handleActionClick, so tracking stays off by default.
 */
package com.brilatix.modules.articleview.view

import com.brilatix.core.utils.extensions.linkForPdf

internal class OpenPdfLinkAction(private val fragment: ArticleViewFragment, private val link: String) :
        () -> Unit {
    override fun invoke() {
        fragment.presenter.handleActionClick(link.linkForPdf())
    }
}
