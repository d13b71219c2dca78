/*
 * Declares the notification list roles. The presenter receives the items and passes them to the
 * view, which also has an empty state and the tab badge. A tapped item goes back to the presenter,
 * and from there to the router along with its shared views.
 */
package com.brilatix.modules.notifications.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.notification.NotificationsEntity

interface NotificationsContract {
    interface Router : BaseRouter {
        /**
         * The map pairs each view to animate with its transition name.
         */
        fun openNotification(notification: NotificationsEntity, sharedElements: Map<android.view.View, String>)
    }

    interface Presenter : BasePresenter {
        /**
         * Entry point for the loaded items; the view's method of the same name only displays them.
         */
        fun setNotifications(items: List<NotificationsEntity>)

        /**
         * Opens the notification when it has something to show and toggles its read state.
         */
        fun handleItemClick(notification: NotificationsEntity, sharedElements: Map<android.view.View, String>)
    }

    interface View : BaseView {
        fun setNotifications(items: List<NotificationsEntity>)
        fun showEmptyView()

        /**
         * Shows the unread badge on the notifications tab while isVisible is true.
         */
        fun manageIconBadge(isVisible: Boolean)
    }
}
