/*
 * Ties the take-action screen's roles together: the presenter receives the contact-us and
 * emergency-options clicks. The view starts a mail intent it is given, and the router opens the
 * emergency options screen.
 */
package com.brilatix.zensarix.modules.action.contract

import android.content.Intent
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface TakeActionContract {
    interface View : BaseView {
        /**
         * Starts the e-mail intent addressed to support.
         */
        fun sendMailToSupport(intent: Intent)
    }

    interface Presenter : BasePresenter {
        fun handleContactUsClick()
        fun handleEmergencyOptionsClick()
    }

    interface Router : BaseRouter {
        fun navigateToEmergencyOptionsFragment()
    }
}
