/*
 * Router of the notification list. A tapped notification opens its details activity from the
 * fragment's activity, and finish closes that activity.
 */
package com.brilatix.modules.notifications.router

import android.view.View
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.modules.notificationdetails.view.NotificationDetailsActivity
import com.brilatix.modules.notifications.contract.NotificationsContract
import com.brilatix.modules.notifications.view.NotificationsFragment
import javax.inject.Inject

class NotificationsRouter @Inject constructor(
    private val fragment: NotificationsFragment
) : NotificationsContract.Router {

    override fun openNotification(notification: NotificationsEntity, sharedElements: Map<View, String>) {
        // The shared element map is passed on unchanged.
        NotificationDetailsActivity.navigate(fragment.activity, notification, sharedElements)
    }

    override fun finish() {
        // Does nothing when the fragment has no activity.
        fragment.activity?.finish()
    }
}
