/*
 * Splits the licences screen into view, presenter and router: the view receives entries through
 * setModules, and a tapped entry goes from the presenter's handleItemClick to the router's
 * openLicenseItem.
 */
package com.brilatix.modules.opensourcelicenses.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity

/**
 * Open-source licences screen: lists the libraries the app ships and opens a library's licence
 * text in the web view.
 */
interface OpenSourceLicensesContract {

    interface View : BaseView {
        fun setModules(items: List<OpenSourceLicenseEntity>)
    }

    interface Presenter : BasePresenter {
        fun loadData()
        fun handleItemClick(item: OpenSourceLicenseEntity)
    }

    interface Router : BaseRouter {
        fun openLicenseItem(item: OpenSourceLicenseEntity)
    }
}
