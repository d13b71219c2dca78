/*
 * Declares the MVP interfaces of the company details screen: the view receives a non-null company,
 * the presenter takes the company uuid and tapped urls, and the router opens a url.
 */
package com.brilatix.modules.companydetails.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity

/**
 * Company details: the presenter loads the company by uuid; links in its description open in the
 * web view.
 */
interface CompanyDetailsContract {

    interface View : BaseView {
        fun setCompany(company: CompanyEntity)
    }

    interface Presenter : BasePresenter {
        fun loadCompanyInfo(uuidCompany: String)
        fun handleActionClick(url: String)
    }

    interface Router : BaseRouter {
        fun openAction(url: String)
    }
}
