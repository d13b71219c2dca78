/*
 * Declares the roles of the notification details screen. The presenter is handed one notification
 * and passes it to the view to display.
 */
package com.brilatix.modules.notificationdetails.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.notification.NotificationsEntity

interface NotificationDetailsContract {
    /**
     * Adds nothing to BaseRouter.
     */
    interface Router : BaseRouter

    interface Presenter : BasePresenter {
        fun loadNotification(item: NotificationsEntity)
    }

    interface View : BaseView {
        fun setNotification(item: NotificationsEntity)
    }
}
