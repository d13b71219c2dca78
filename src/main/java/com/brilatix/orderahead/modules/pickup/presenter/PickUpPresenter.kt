/*
 * Fills the pick-up tab by handing the analytics listener, order-ahead repository and strings
 * provider to BaseCompaniesListPresenter, which holds the shared list behaviour. The router stays
 * with this class and is not passed to the base. Only the company type differs from the shared
 * logic.
 */
package com.brilatix.orderahead.modules.pickup.presenter

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.modules.common.companies.presenter.BaseCompaniesListPresenter
import com.brilatix.orderahead.modules.pickup.contract.PickUpContract
import com.brilatix.orderahead.services.OrderAheadRepository
import javax.inject.Inject

/**
 * Lists the pick-up vendors page by page; everything but the order type is the shared list logic.
 */
class PickUpPresenter @Inject constructor(
    private val router: PickUpContract.Router,
    embraceEventsListener: EmbraceEventsListener,
    orderAheadRepository: OrderAheadRepository,
    localizationProvider: LocalizedStringsProvider
) : BaseCompaniesListPresenter<PickUpContract.View>(
    embraceEventsListener,
    orderAheadRepository,
    localizationProvider
), PickUpContract.Presenter {

    /**
     * The single override fixes the type as PICKUP, the same kind of value
     * OrderAheadRepository.getCompanies takes.
     */
    override fun getCompanyType(): CompanyType = CompanyType.PICKUP
}
