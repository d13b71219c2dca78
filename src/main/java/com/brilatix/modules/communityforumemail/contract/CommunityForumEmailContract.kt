/*
 * MVP contract of the forum e-mail screen. The presenter sends the composed e-mail for a post
 * whose UUID may be null, and the view is told once it has been sent. The router adds nothing to
 * BaseRouter.
 */
package com.brilatix.modules.communityforumemail.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity

interface CommunityForumEmailContract {

    interface View : BaseView {
        fun onEmailHasBeenSent()
    }

    interface Presenter : BasePresenter {
        /**
         * Sends the e-mail, then marks the post as e-mailed by the user.
         */
        fun handleSendEmailClick(email: CommunityForumEmailBodyEntity, postUuid: String?)
    }

    interface Router : BaseRouter
}
