/*
 * Drives the amenities screen. Once the view is created, it requests localized strings and then a
 * page of amenity categories. Each page load first fetches the default building and then asks the
 * amenities repository for that building's categories. Results go to the bound view, which is null
 * after unbinding, so every view call is null-safe. Item clicks pass straight to the router.
 */
package com.brilatix.modules.amenities.presenter

import android.content.SharedPreferences
import android.view.View

import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.services.AmenitiesRepository
import com.brilatix.services.BuildingsPublicRepository

import javax.inject.Inject

import timber.log.Timber

class AmenitiesPresenter @Inject constructor(
    private val router: AmenitiesContract.Router,
    private val amenitiesRepository: AmenitiesRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider
) : AmenitiesContract.Presenter {

    private var view: AmenitiesContract.View? = null
    /**
     * Starts true and is set false only in the error handler, after which loadCategories does
     * nothing for any page.
     */
    private var hasNext: Boolean = true

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement AmenitiesContract.View leaves this null, so later updates
        // are silently skipped.
        this.view = view as? AmenitiesContract.View
    }

    override fun unbindView() {
        // Each unbind clears the stored HqOAppInstanceUUID preference before the view reference is
        // dropped.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        loadData()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { map -> view?.setLocalization(map) }
        }
    }

    override fun loadData(page: Int) = loadCategories(page)

    override fun handleItemClick(item: AmenityEntity, sharedElements: Map<View, String>) {
        router.openNativeItem(item, null, sharedElements)
    }

    private fun loadCategories(page: Int = 0) {
        if(hasNext) {
            view?.showLoading()

            // The building lookup is chained into the page request, so each page is loaded for the
            // default building's uuid.
            buildingsPublicRepository.getDefaultBuilding().toObservable()
                .flatMap { building -> amenitiesRepository.loadAmenitiesByCategory(building.uuid.orEmpty(), page)}
                .subscribe( { amenities ->
                    amenities.data?.let {
                        // Only a SUCCESS result replaces the categories, while null data just
                        // hides the loading indicator.
                        if (amenities.status == Status.SUCCESS) {
                            view?.setCategories(it)
                            view?.hideLoading()
                        }
                    } ?: kotlin.run {
                        view?.hideLoading()
                    }
                }, {
                    // On any error the list is emptied. The all-entities exception ends paging,
                    // and other errors are only logged.
                    view?.hideLoading()
                    view?.setCategories(listOf())
                    if (it is AmenitiesRepositoryImpl.AmenitiesAllEntitiesException) {
                        hasNext = false
                    } else Timber.e(it)
                })
        }
    }

}
