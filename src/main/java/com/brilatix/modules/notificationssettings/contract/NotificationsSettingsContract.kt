/*
 * Declares the notification settings roles. The view adds nothing to BaseView, a click goes to the
 * presenter, and the router's one route opens the system settings.
 */
package com.brilatix.modules.notificationssettings.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * Notification settings screen: explains where notifications are switched and opens the
 * system's notification settings of the app.
 */
interface NotificationsSettingsContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun handleClickToSettings()
    }

    interface Router : BaseRouter {
        fun goToSettings()
    }
}
