/*
 * Loads notifications into the bound view, shows an empty state when there are none, and turns the
 * icon badge on when any notification is unread. On a click, it opens the notification through the
 * router if it has an attachable, then toggles its read state through the repository and reloads
 * the list to refresh the view. The view is held only between bindView and unbindView, so
 * callbacks that arrive after unbind have no effect.
 */
package com.brilatix.modules.notifications.presenter

import android.annotation.SuppressLint
import android.view.View
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.modules.notifications.contract.NotificationsContract
import com.brilatix.services.NotificationsRepository
import io.reactivex.ObservableSource
import timber.log.Timber
import javax.inject.Inject

class NotificationsPresenter @Inject constructor(
    private val router: NotificationsContract.Router,
    private val notificationsRepository: NotificationsRepository,
) : NotificationsContract.Presenter {

    private var view: NotificationsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // If the view passed in is not a NotificationsContract.View, this cast throws
        // ClassCastException.
        this.view = view as NotificationsContract.View
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated() {
        // Results whose data is null are ignored, and errors are only logged.
        notificationsRepository.loadNotifications()
            .subscribe({
                it.data?.let { notifications ->
                    setNotifications(notifications)
                }
            }, {
                Timber.e(it)
            })
        view?.manageIconBadge(true)
    }

    override fun setNotifications(items: List<NotificationsEntity>) {
        view?.setNotifications(items)
        if (items.isEmpty()) {
            view?.showEmptyView()
        }
        // The badge stays on while at least one item has a null or blank readAt.
        view?.manageIconBadge(items.any { it.readAt.isNullOrBlank() })
    }

    @SuppressLint("CheckResult")
    override fun handleItemClick(notification: NotificationsEntity, sharedElements: Map<View, String>)  {
        if(notification.attachable != null) {
            router.openNotification(notification, sharedElements)
        }
        // andThen subscribes to the reload only after the toggle completes, so the list is fetched
        // after the read state has been changed.
        notificationsRepository.toggleNotificationRead(notification)
            .andThen(ObservableSource {
                notificationsRepository.loadNotifications()
                    .subscribe(it)
            })
            .subscribe({ result ->
                if (Status.SUCCESS == result.status) {
                    // Only successful results that carry data refresh the view; any other status
                    // is dropped without a log.
                    result.data?.let { notifications ->
                        Timber.d("Notification with id= ${notification.id} marked as read")
                        setNotifications(notifications)
                    }
                }
            }, {
                Timber.e(it, "Unable to mark notification with id= ${notification.id} as read")
            })
    }

    override fun loadLocalization(keys: MutableList<String>) {

    }

    override fun unbindView() {
        this.view = null
    }
}
