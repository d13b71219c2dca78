/*
 * Drives a company details screen by sending the bound view a company fetched by uuid, plus
 * localized strings for keys the view supplies. Action clicks go to the router. The view is held
 * in a nullable field, so results that arrive after unbindView are dropped. onViewCreated loads
 * nothing unless a view is bound first.
 */
package com.brilatix.modules.companydetails.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.services.CompaniesRepository
import javax.inject.Inject
import timber.log.Timber

class CompanyDetailsPresenter @Inject constructor(
    private val companiesRepository: CompaniesRepository,
    private val router: CompanyDetailsContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : CompanyDetailsContract.Presenter {

    private var view: CompanyDetailsContract.View? = null

    override fun <V : BaseView> bindView(view: V) {
        // The safe cast leaves view null when the bound object is not a
        // CompanyDetailsContract.View, so every later update is silently skipped.
        this.view = view as? CompanyDetailsContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadCompanyInfo(uuidCompany: String) {
        // Errors are only logged, and a null entity leaves the view unchanged.
        companiesRepository.getCompanyByUuid(uuidCompany)
            .withDefaultProgressObserver(view)
            .subscribe({ entity ->
                entity?.let { view?.setCompany(it) }
            }, { e ->
                Timber.w(e)
            })
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) {
                view?.setLocalization(it)
            }
        }
    }

    override fun handleActionClick(url: String) {
        router.openAction(url)
    }

}
