/*
 * Defines the companies screen roles. The view receives lists, the presenter loads pages and
 * handles taps, and the router opens a company with shared-element views.
 */
package com.brilatix.modules.companies.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity

interface CompaniesContract {
    interface Router : BaseRouter {
        fun openNativeItem(item: CompanyEntity,
                           arguments: Bundle?,
                           sharedElements: MutableMap<android.view.View, String>)
    }

    interface Presenter : BasePresenter {
        /**
         * With the defaults, a plain loadData() requests page 0 with no type filter.
         */
        fun loadData(page: Int = 0, filteredTypes: String? = null)

        fun handleItemClick(item: CompanyEntity, sharedElements: MutableMap<android.view.View, String>)
    }

    interface View : BaseView {
        fun setCompanies(items: List<CompanyEntity>?)
    }
}
