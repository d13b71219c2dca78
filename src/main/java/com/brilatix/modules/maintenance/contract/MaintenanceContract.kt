/*
 * Declares the screen's three roles. The view shows building data and the filtered trait list, the
 * presenter loads data and handles taps, and the router opens whichever of its three mobile access
 * screens the presenter chooses.
 */
package com.brilatix.modules.maintenance.contract

import android.os.Bundle
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.trait.TraitEntity

interface MaintenanceContract {

    interface View : BaseView {
        fun setBuildingData(buildingEntity: BuildingEntity)

        fun setModules(items: List<TraitEntity>?, isVornado: Boolean)
    }

    interface Presenter : BasePresenter {
        fun loadData()

        fun handleModuleClick(module: TraitEntity, arguments: Bundle? = null)
    }

    interface Router : BaseRouter {
        fun openMobileAccessModule(module: TraitEntity)

        fun openProxyMobileAccessModule(module: TraitEntity)

        fun openDallanexMobileAccessModule(module: TraitEntity)
    }
}
