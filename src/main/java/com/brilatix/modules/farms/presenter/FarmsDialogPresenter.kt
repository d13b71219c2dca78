/*
 * Runs the farm dialog's logic. When the view is created, it requests localized strings,
 * subscribes to the repository's farm list and restores a previously saved farm from shared
 * preferences, passing each result to the bound view. User actions either go to the router (open
 * the selector, dismiss) or write or remove the SELECTED_FARM preference. The view is told only
 * when the commit reports success. All view calls use safe calls, so anything arriving while no
 * view is bound is dropped.
 */
package com.brilatix.modules.farms.presenter

import android.content.SharedPreferences
import com.google.gson.Gson
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.services.FarmsRepository
import timber.log.Timber
import javax.inject.Inject

class FarmsDialogPresenter @Inject constructor(
    private val router: FarmsDialogContract.Router,
    private val farmsRepository: FarmsRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider
) : FarmsDialogContract.Presenter {

    private var view: FarmsDialogContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null for a view that does not implement the contract, which
        // turns every later view update into a no-op.
        this.view = view as? FarmsDialogContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // The keys come from the bound view, so bindView must run first; with no view, no
        // localization request is made.
        loadLocalization(view?.localizationKeys)
        loadFarms()
        restoreFarm()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { localizationMap ->
                view?.setLocalization(localizationMap)
            }
        }
    }

    override fun onCloseClick() {
        router.finish()
    }

    override fun onSelectorButtonClick(
        farms: List<FarmEntity>,
        selectedFarmPosition: Int,
        backButtonValue: String?,
        toolbarTitle: String?
    ) {
        router.navigateToSelectorScreen(farms, selectedFarmPosition, backButtonValue, toolbarTitle)
    }

    override fun onSelectClick(farm: FarmEntity) {
        // commit() writes synchronously and returns whether the write succeeded; a failed write
        // shows nothing to the user.
        val isFarmSaved = sharedPreferences.edit().putSerializable(SELECTED_FARM, farm).commit()
        if (isFarmSaved) {
            view?.farmHasBeenUpdated(farm)
        }
    }

    override fun handleFarmsResponse(farmsResponse: Resource<out List<FarmEntity>>) {
        // A response with null data is ignored, so the view keeps whatever farms it already has.
        farmsResponse.data?.let { loadedFarmEntities ->
            view?.setFarms(loadedFarmEntities)
        }
    }

    override fun removeSavedFarm() {
        // Removal uses the same key as saving and restoring, and the view hears about it only on a
        // successful commit.
        val isFarmRemoved = sharedPreferences.edit().remove(SELECTED_FARM).commit()
        if (isFarmRemoved) {
            view?.farmHasBeenRemoved()
        }
    }

    override fun dialogHasBeenShown() {
        // Confirming the result alert closes the whole dialog.
        router.finish()
    }

    private fun loadFarms() {
        farmsRepository.loadFarms()
            .subscribe(::handleFarmsResponse, Timber::e)
    }

    private fun restoreFarm() {
        val jsonFarm = sharedPreferences.getString(SELECTED_FARM, null)
        // With no stored string, farm stays null and nothing is restored; a stored value must be
        // JSON text parsable into FarmEntity.
        val farm = jsonFarm?.let { Gson().fromJson(jsonFarm, FarmEntity::class.java) }
        farm?.let {
            view?.handleRestoredFarm(farm)
        }
    }

    companion object {
        const val SELECTED_FARM = "selected_farm"
    }
}
