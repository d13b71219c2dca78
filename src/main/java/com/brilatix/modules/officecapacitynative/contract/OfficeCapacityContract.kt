/*
 * Declares the roles of the native office capacity screen. The presenter loads one day's data and
 * hands the view that date's metadata, requests, priorities and approval statuses. The metadata
 * and requests may be null, while the two lists of statuses never are. Create clicks and link
 * clicks go through the presenter to the router's two routes.
 */
package com.brilatix.modules.officecapacitynative.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import java.util.Date

/**
 * The user's office-attendance requests for one day, with the day's capacity metadata.
 */
interface OfficeCapacityContract {

    interface View : BaseView {
        /**
         * Approval statuses come in the same shape as priorities (id, name, description).
         */
        fun setRequestsData(
            officeMetadata: OfficeMetadataEntity?,
            officeRequests: List<OfficeRequestEntity>?,
            priorities: List<OfficePriorityEntity>,
            approvalStatuses: List<OfficePriorityEntity>,
            date: Date
        )

        fun showCompanyNotAssociatedDialog()
    }

    interface Presenter : BasePresenter {
        /**
         * The date sent back to the view in setRequestsData is the day whose data is shown.
         */
        fun loadData(date: Date)

        fun handleCreateClick(toolbarTitle: String?)

        fun handleUrlClick(url: String, title: String?)
    }

    interface Router : BaseRouter {
        /**
         * Unlike handleCreateClick, this route also takes the date.
         */
        fun goToCreateRequest(toolbarTitle: String?, date: Date)

        fun openUrl(url: String, title: String?)
    }
}
