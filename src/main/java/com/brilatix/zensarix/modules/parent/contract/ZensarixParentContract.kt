/*
 * Connects the parent screen's roles: the presenter handles the report-incident click. The router
 * can open user registration or incident reporting for a given Organization, and the view can show
 * the dialog for a building without one.
 */
package com.brilatix.zensarix.modules.parent.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.zensarix.data.organizations.entities.Organization

interface ZensarixParentContract {
    interface View : BaseView {
        /**
         * Tells the user the building has no safety organization; closing it closes the screen.
         */
        fun showNotFoundOrganizationDialog()
    }

    interface Presenter : BasePresenter {
        fun handleReportIncidentClick()
    }

    interface Router : BaseRouter {
        fun navigateToRegisterUserActivity()
        fun navigateToReportIncidentClick(organization: Organization)
    }
}
