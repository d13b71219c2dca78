/*
 * The pick-up tab reuses the shared company-list view and presenter unchanged, and its router adds
 * nothing to BaseRouter.
 */
package com.brilatix.orderahead.modules.pickup.contract

import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.orderahead.modules.common.companies.contract.BaseCompaniesListContract

interface PickUpContract {
    interface View : BaseCompaniesListContract.View

    interface Presenter : BaseCompaniesListContract.Presenter

    interface Router : BaseRouter
}
