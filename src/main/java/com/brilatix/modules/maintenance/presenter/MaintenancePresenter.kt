/*
 * Drives the maintenance screen: once localized strings arrive, it loads the default building,
 * then that building's traits, and hands the view at most two trait buttons. A tap on a native
 * trait is sent to one of the router's screens. The view is held only between bindView and
 * unbindView, and each view call is skipped while it is null.
 */
package com.brilatix.modules.maintenance.presenter

import android.content.SharedPreferences
import android.os.Bundle
import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TraitsRepository
import javax.inject.Inject
import timber.log.Timber

class MaintenancePresenter @Inject constructor(
    private val router: MaintenanceContract.Router,
    private val buildingsPublicRepository: com.brilatix.services.BuildingsPublicRepository,
    private val traitsRepository: TraitsRepository,
    private val customizationsProvider: DefaultModuleCustomizationsProvider,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences
) : MaintenanceContract.Presenter {

    private var view: MaintenanceContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement MaintenanceContract.View leaves this null, so later view
        // updates are skipped.
        this.view = (view as? MaintenanceContract.View)
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadLocalization(keys: List<String?>?) {
        // With null keys nothing is requested and loadData is not started from here. Otherwise
        // data loads only after the strings are applied.
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
                loadData()
            }
        }
    }

    override fun loadData() {
        buildingsPublicRepository.defaultBuilding
            .doOnSubscribe {
                view?.showLoading()
            }
            // Fall back to a placeholder building so the traits can still be loaded
            .onErrorReturn { BuildingEntity(id = -1L) }
            .toObservable()
            .flatMap { building ->
                view?.setBuildingData(building)
                // A building without a uuid, such as the placeholder, requests traits with an
                // empty string.
                traitsRepository.loadTraits(building.uuid ?: "")
            }
            .subscribe({ resource ->
                when (resource.status) {
                    // Both statuses show whatever data the resource carries and end loading. Any
                    // other status is ignored and leaves the loading state shown.
                    Status.SUCCESS, Status.ERROR -> {
                        setUtilityButtons(resource.data, customizationsProvider.hasCustomZendeskEmail)
                        view?.hideLoading()
                    }
                    else -> Unit
                }
            }, { throwable ->
                view?.hideLoading()
                Timber.e(throwable)
            })
    }

    /**
     * Sorts by order, keeps only MOBILE_ACCESS and PROXY routes, then keeps the first trait of
     * each route, so at most two remain. For example, traits with order 3 MOBILE_ACCESS, 1 PROXY
     * and 2 MOBILE_ACCESS give PROXY(1), then MOBILE_ACCESS(2). A null input reaches the view as
     * null.
     */
    private fun setUtilityButtons(traitEntities: List<TraitEntity>?, isVornado: Boolean) =
        traitEntities?.sortedBy { it.order }?.toMutableList().let { list ->
            view?.setModules(list
                ?.filter {  module ->
                    module.route == ModuleRoutes.MOBILE_ACCESS.routeName
                            || module.route == ModuleRoutes.PROXY.routeName
                }
                ?.distinctBy { module -> module.route }
                ?.toMutableList(), isVornado)
        }

    override fun handleModuleClick(module: TraitEntity, arguments: Bundle?) {
        // Traits of any other type, and native traits with other routes, do nothing.
        if (module.type == "NATIVE") {
            when (module.route) {
                ModuleRoutes.MOBILE_ACCESS.routeName -> {
                    // The stored integration name picks the screen. A missing value reads as an
                    // empty string and opens the other screen.
                    if (sharedPreferences.getString("macIntegrationName", "").equals("Dallanex")) {
                        router.openDallanexMobileAccessModule(module)
                    } else {
                        router.openMobileAccessModule(module)
                    }
                }
                ModuleRoutes.PROXY.routeName -> router.openProxyMobileAccessModule(module)
            }
        }
    }
}
