/*
 * Declares the MVP contract of the farm picker dialog. The presenter takes the farms response, a
 * selection or a removal, and the view is told the list, the updated or restored farm, or the
 * removal. The full list screen is reached through the router.
 */
package com.brilatix.modules.farms.contract

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.farm.FarmEntity

/**
 * Server (farm) picker dialog. The chosen farm is stored under the selected_farm preference, which
 * the base URL interceptor reads on every request.
 */
interface FarmsDialogContract {

    interface View : BaseView {
        fun setFarms(farms: List<FarmEntity>)
        fun farmHasBeenUpdated(farm: FarmEntity)
        fun farmHasBeenRemoved()
        fun handleRestoredFarm(farm: FarmEntity)
        /**
         * Position picked in the list screen; -1 when nothing was picked.
         */
        fun handleSelectedFarmPosition(position: Int)
    }

    interface Presenter : BasePresenter {
        fun onCloseClick()
        /**
         * Has the same parameters as the router's navigateToSelectorScreen.
         */
        fun onSelectorButtonClick(
            farms: List<FarmEntity>,
            selectedFarmPosition: Int,
            backButtonValue: String?,
            toolbarTitle: String?
        )
        fun onSelectClick(farm: FarmEntity)
        /**
         * The out projection accepts a Resource of any List subtype of farms, not only one typed
         * exactly List.
         */
        fun handleFarmsResponse(farmsResponse: Resource<out List<FarmEntity>>)
        fun removeSavedFarm()
        fun dialogHasBeenShown()
    }

    interface Router : BaseRouter {
        fun navigateToSelectorScreen(
            farms: List<FarmEntity>,
            selectedFarmPosition: Int,
            backButtonValue: String?,
            toolbarTitle: String?
        )
    }
}
