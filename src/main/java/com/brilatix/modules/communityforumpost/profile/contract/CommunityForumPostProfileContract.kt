/*
 * Declares the contract of a forum member's profile screen, whose only action is an e-mail tap.
 */
package com.brilatix.modules.communityforumpost.profile.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface CommunityForumPostProfileContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        /**
         * Takes no post; the router's openEmail likewise takes no argument and reads the member
         * from its fragment.
         */
        fun handleEmailClick()
    }

    interface Router : BaseRouter {
        /**
         * Opens the e-mail to the member whose profile is shown.
         */
        fun openEmail()
    }
}
