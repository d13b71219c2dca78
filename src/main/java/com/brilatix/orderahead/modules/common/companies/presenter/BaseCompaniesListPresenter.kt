/*
 * Loads companies of the type each subclass returns from getCompanyType and passes them to the
 * bound view. The first page is loaded when onViewCreated is called. loadNextPageCompanies can
 * only run after a response has stored a next link in nextPageUrl. nextPageUrl and
 * isNextPageLoading are shared by both loaders. Every view call uses a safe call, so responses
 * that arrive after unbindView are dropped.
 */
package com.brilatix.orderahead.modules.common.companies.presenter

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.modules.common.companies.contract.BaseCompaniesListContract
import com.brilatix.orderahead.services.OrderAheadRepository

abstract class BaseCompaniesListPresenter<View : BaseCompaniesListContract.View>(private val embraceEventsListener: EmbraceEventsListener,
                                                                                 private val orderAheadRepository: OrderAheadRepository,
                                                                                 private val localizationProvider: LocalizedStringsProvider)
    : BaseCompaniesListContract.Presenter {

    var view: View? = null

    /**
     * Next link from the latest response. A null or blank value means there are no more pages.
     */
    private var nextPageUrl: String? = null
    private var isNextPageLoading: Boolean = false

    abstract fun getCompanyType(): CompanyType

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun loadCompanies() {
        orderAheadRepository.getCompanies(getCompanyType())
                .withDefaultProgressObserver(view)
                .subscribe({ response ->
                    if (response.companies.isNullOrEmpty()) {
                        view?.handleEmptyCompaniesList()
                    } else {
                        view?.setCompanies(response.companies)
                    }
                    // The paging link is stored even for an empty response. After a failure it
                    // keeps its previous value.
                    nextPageUrl = response.paging?.next
                }, {
                    embraceEventsListener.sendError(it, "Get vendors failure")
                })
    }

    override fun onViewCreated() {
        loadCompanies()
        // Localization starts right after the company request without waiting for it. Null keys
        // skip it.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let { values ->
            localizationProvider.getValues(values) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    // Only one next-page request runs at a time, and only while the server still reports a next page
    override fun loadNextPageCompanies() {
        if (!nextPageUrl.isNullOrBlank() && !isNextPageLoading) {
            isNextPageLoading = true
            // nextPageUrl must already carry a query string, because "&" is appended. For example,
            // "companies?page=2" with typeName "pickup" becomes
            // "api/companies?page=2&order_type=pickup".
            orderAheadRepository.getNextPageCompanies("api/".plus(nextPageUrl).plus("&order_type=" + getCompanyType().typeName))
                    .withDefaultProgressObserver(view)
                    .subscribe({ response ->
                        response.companies?.let { view?.setCompanies(it) }
                        nextPageUrl = response.paging?.next
                        isNextPageLoading = false
                    }, {
                        embraceEventsListener.sendError(it, "Get vendors next page failure")
                        // The flag is cleared on failure too, so a later call can retry the same
                        // nextPageUrl.
                        isNextPageLoading = false
                    })
        }
    }
}
