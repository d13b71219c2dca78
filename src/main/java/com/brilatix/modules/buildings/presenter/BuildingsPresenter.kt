/*
 * Drives the buildings screen through a nullable view that bindView sets and unbindView clears, so
 * callbacks that arrive without a view do nothing. onViewCreated first requests localized strings.
 * It then loads buildings, hands each successful list to the view and, for every emission, fetches
 * the primary building and marks it as default. selectBuilding saves a chosen uuid as the default,
 * loadDefaultBuildingConfig loads that building's theme, and openSplash hides loading before
 * routing to the splash screen.
 */
package com.brilatix.modules.buildings.presenter

import android.graphics.Bitmap
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ThemeRepository
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class BuildingsPresenter @Inject constructor(
    private val router: BuildingsContract.Router,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val themeRepository: ThemeRepository,
    private val localizationProvider: LocalizedStringsProvider)
    : BuildingsContract.Presenter {

    private var view: BuildingsContract.View? = null

    override fun selectBuilding(buildingUuid: String) {
        // Loading is shown on subscribe. On success the view is told the new default uuid; on
        // failure the error is logged and loading is hidden.
        buildingsPublicRepository.updateDefaultBuildingUuid(buildingUuid, true)
            .doOnSubscribe{
                view?.showLoading()
            }
            .subscribe({
                view?.onDefaultBuildingIdUpdated(buildingUuid)
            }, {
                timber.log.Timber.e(it)
                view?.hideLoading()
            })
    }

    override fun loadDefaultBuildingConfig(buildingUuid: String) {
        themeRepository
            .loadTheme(buildingUuid)
            .subscribe({ resource: Resource<ThemeEntity> ->
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    view?.loadThemeImages(resource.data as ThemeEntity?)
                }
            }, {
                Timber.e(it)
                view?.hideLoading()
            })
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast throws if the view does not implement BuildingsContract.View.
        this.view = view as BuildingsContract.View

    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)

        buildingsPublicRepository
            .loadBuildings()
            .flatMapSingle {
                if (it.status == Status.SUCCESS) {
                    view?.setBuildings(it.data as List<BuildingEntity>?)
                }
                // The resource is passed on unchanged, so every emission, whatever its status,
                // leads to a primary building lookup.
                Single.just(it)
            }
            .flatMapSingle {
                buildingsPublicRepository.getPrimaryBuilding()
            }
            .withDefaultProgressObserver(view)
            .subscribe({
                // A null primary building leaves the default selection unchanged.
                it?.let { building: BuildingEntity ->
                    handleDefaultBuilding(building)
                }
            }, Timber::e)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { value ->
                view?.setLocalization(value)
            }
        }
    }

    override fun handleDefaultBuilding(building: BuildingEntity) {
        view?.setDefaultBuilding(building)
    }

    override fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?) {
        view?.hideLoading()
        router.openSplashScreen(backgroundBitmap, logoBitmap)
    }
}
