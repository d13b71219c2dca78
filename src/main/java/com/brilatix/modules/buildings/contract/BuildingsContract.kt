/*
 * MVP contract of the buildings screen. The view receives the building list and the theme to draw.
 * The presenter takes selections and the theme bitmaps, and the router only opens the splash
 * screen.
 */
package com.brilatix.modules.buildings.contract

import android.graphics.Bitmap
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.theme.ThemeEntity

/**
 * Buildings screen: lists the user's buildings, marks the primary one and, after the user picks
 * another, loads that building's theme and restarts the app from the splash screen.
 */
interface BuildingsContract {

    interface View : BaseView {
        fun setBuildings(buildings: List<BuildingEntity>?)
        fun setDefaultBuilding(building: BuildingEntity)
        fun onDefaultBuildingIdUpdated(buildingUuid: String)
        fun loadThemeImages(theme: ThemeEntity?)
    }

    interface Presenter : BasePresenter {
        /**
         * Buildings are identified by UUID string throughout this contract.
         */
        fun selectBuilding(buildingUuid: String)
        fun loadDefaultBuildingConfig(buildingUuid: String)
        fun handleDefaultBuilding(building: BuildingEntity)
        /**
         * Takes the same two nullable bitmaps as the router's openSplashScreen.
         */
        fun openSplash(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?)
    }

    interface Router : BaseRouter {
        fun openSplashScreen(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?)
    }
}
