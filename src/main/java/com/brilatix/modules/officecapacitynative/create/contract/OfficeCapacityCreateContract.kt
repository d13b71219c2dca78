/*
 * Declares the three roles of the office-attendance request form: the presenter loads priorities
 * and agreements into the view, takes the filled-in fields on submit, and passes link taps to the
 * router, while the view shows a dialog after success.
 */
package com.brilatix.modules.officecapacitynative.create.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity

/**
 * The form that adds an office-attendance request for one day.
 */
interface OfficeCapacityCreateContract {

    interface View : BaseView {
        /**
         * Both lists are nullable, so the view must cope with either set missing.
         */
        fun setData(priorities: List<OfficePriorityEntity>?, agreements: List<OfficeAgreementEntity>?)

        fun showSuccessfulDialog()
    }

    interface Presenter : BasePresenter {
        fun loadData()

        fun handleUrlClick(url: String, title: String?)

        /**
         * dateRequested is yyyy-MM-dd; agreements are the uuids of the accepted agreements.
         */
        fun handleSubmitClick(
            department: String?,
            dateRequested: String?,
            arrivalTime: String?,
            priorityId: Int?,
            reason: String?,
            agreements: List<String>?
        )
    }

    interface Router : BaseRouter {
        /**
         * title is optional here, as in handleUrlClick.
         */
        fun openUrl(url: String, title: String?)
    }
}
