/*
 * Presenter for the notification details screen. It holds the view bound between bindView and
 * unbindView, and it passes any notification it is given straight to that view for display.
 */
package com.brilatix.modules.notificationdetails.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract
import com.brilatix.services.NotificationsRepository
import javax.inject.Inject

class NotificationDetailsPresenter @Inject constructor(
        private val router: NotificationDetailsContract.Router,
        private val notificationsRepository: NotificationsRepository
) : NotificationDetailsContract.Presenter {

    private var view: NotificationDetailsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast throws ClassCastException if the bound view does not implement
        // NotificationDetailsContract.View.
        this.view = view as NotificationDetailsContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
    }

    override fun loadNotification(item: NotificationsEntity) {
        // Calls made before bindView or after unbindView do nothing.
        view?.setNotification(item)
    }

    override fun loadLocalization(keys: List<String>) {
    }
}
