/*
 * Drives the companies screen. It keeps a nullable view between bindView and unbindView and loads
 * localized strings once the view is created. It fetches companies page by page for the default
 * building and reports results or errors to the view. A CompaniesAllEntitiesException clears
 * hasNext, which makes every later loadData call do nothing, and item taps go straight to the
 * router.
 */
package com.brilatix.modules.companies.presenter

import android.content.SharedPreferences
import android.view.View
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import javax.inject.Inject
import timber.log.Timber

class CompaniesPresenter
@Inject
constructor(private val router: CompaniesContract.Router, private val companiesRepository: CompaniesRepository,
            private val buildingsPublicRepository: BuildingsPublicRepository,
            private val sharedPreferences: SharedPreferences, private val localizationProvider: LocalizedStringsProvider) : CompaniesContract.Presenter {
    private var view: CompaniesContract.View? = null
    // Starts true and is only ever set to false, so paging cannot restart within this instance.
    private var hasNext = true

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves view null, so every later view call
        // is skipped.
        this.view = view as? CompaniesContract.View
    }

    override fun unbindView() {
        // The stored instance uuid is removed on unbind, and apply writes the change
        // asynchronously.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(keys: MutableList<String>?) {
        keys?.let {
            localizationProvider.getValues(it) {
                view?.setLocalization(it)
            }
        }
    }

    override fun loadData(page: Int, filteredTypes: String?) {
        if (hasNext) {
            view?.showLoading()
            // The default building is fetched first, and its uuid is passed to loadCompanies. A
            // null uuid becomes an empty string.
            buildingsPublicRepository.getDefaultBuilding()
                .toObservable()
                .flatMap { building ->
                    companiesRepository.loadCompanies(building.uuid.orEmpty(), page, filteredTypes)
                }
                .subscribe({ resource ->
                    resource.data?.apply {
                        // Non-null data with a status other than SUCCESS neither updates the list
                        // nor hides loading. Null data only hides loading.
                        if (resource.status == Status.SUCCESS) {
                            view?.setCompanies(this)
                            view?.hideLoading()
                        }
                    } ?: run {
                        view?.hideLoading()
                    }
                }, { error ->
                    view?.hideLoading()
                    // Any error replaces the shown list with an empty one.
                    view?.setCompanies(emptyList())

                    when (error) {
                        // no further pages to load
                        is CompaniesRepositoryImpl.CompaniesAllEntitiesException -> {
                            // From now on loadData returns immediately without touching the view.
                            hasNext = false
                        }
                        else -> {
                            Timber.e(error)
                        }
                    }
                })
        }
    }

    override fun handleItemClick(
        item: CompanyEntity,
        sharedElements: MutableMap<View, String>,
    ) {
        // The router always receives a null Bundle from this call.
        router.openNativeItem(item, null, sharedElements)
    }
}
