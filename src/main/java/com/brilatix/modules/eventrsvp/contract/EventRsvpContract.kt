/*
 * Declares the router, view and presenter interfaces for the event RSVP screen. The presenter
 * loads user data and sends attendance requests, then reports back through setView,
 * setSuccessConfirm or close.
 */
package com.brilatix.modules.eventrsvp.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.EventPostEntity

class EventRsvpContract {
    interface Router : BaseRouter

    interface View : BaseView {
        fun setView(userUuid: String?, eventPostEntity: EventPostEntity? = null)
        fun setSuccessConfirm(eventPostEntity: EventPostEntity?)
        fun close()
    }

    interface Presenter : BasePresenter {
        fun loadData()
        fun handleRsvpConfirmClick(eventUuid: String)
        fun handleRsvpCancelClick(eventUuid: String)
    }
}
